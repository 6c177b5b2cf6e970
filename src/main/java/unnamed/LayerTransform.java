/*
 * Holds mutable scale, translation, camera distance and a packed transform origin. A new instance
 * starts at scale 1, zero translation, camera distance 8 and origin (0.5, 0.5).
 */
package unnamed;

public final class LayerTransform {
    
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float cameraDistance;
    
    public long transformOrigin;

    public LayerTransform() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        cameraDistance = 8.0f;
        transformOrigin = PackedFloats.pack(0.5f, 0.5f);
    }
}
