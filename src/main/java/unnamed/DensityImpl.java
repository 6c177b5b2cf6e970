/*
 * An immutable value holding a display density and a font scale, exposed through the DensityScope
 * getters. It has value-based equality and hashing and a readable string form.
 */
package unnamed;

public final class DensityImpl implements DensityScope {
   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DensityImpl)) {
         return false;
      } else {
         DensityImpl that = (DensityImpl)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
         // keeps equals consistent with Float.hashCode.
         if (Float.compare(this.density, that.density) != 0) {
            return false;
         } else {
            return Float.compare(this.fontScale, that.fontScale) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as density hash times 31 plus fontScale hash, using the same two
      // fields as equals.
      return Float.hashCode(this.density) * 31 + Float.hashCode(this.fontScale);
   }

   @Override
   public final String toString() {
      float density = this.density;
      float fontScale = this.fontScale;
      StringBuilder builder = new StringBuilder("DensityImpl(density=");
      builder.append(density);
      builder.append(", fontScale=");
      builder.append(fontScale);
      builder.append(")");
      return builder.toString();
   }
}
