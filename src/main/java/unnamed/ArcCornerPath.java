/*
 * Draws a rounded corner as a quarter-circle arc from 180 to 270 degrees, with radius size times
 * scale. It adds a matching shadow operation and leaves the path's end point at the top of the
 * arc.
 */
package unnamed;

public final class ArcCornerPath extends CornerPathTreatment {
   @Override
   public final void getCornerPath(ShapePathBuilder path, float scale, float size) {
      float radius = size * scale;
      path.reset(radius, 180.0F, 90.0F);
      float diameter = radius * 2.0F;
      ArcOperation arc = new ArcOperation(0.0F, 0.0F, diameter, diameter);
      arc.startAngle = 180.0F;
      arc.sweepAngle = 90.0F;
      path.operations.add(arc);
      ArcShadow shadow = new ArcShadow(arc);
      path.addConnectingShadow(180.0F);
      path.shadowOperations.add(shadow);
      path.currentShadowAngle = 270.0F;
      // end point of the arc on its bounding circle
      float center = (0.0F + diameter) * 0.5F;
      float arcRadius = (diameter - 0.0F) / 2.0F;
      // At 270 degrees cos is 0 and sin is -1, so with radius r the end point comes out at (r, 0).
      path.endX = (float)Math.cos(Math.toRadians(270.0)) * arcRadius + center;
      path.endY = arcRadius * (float)Math.sin(Math.toRadians(270.0)) + center;
   }
}
