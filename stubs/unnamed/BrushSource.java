// Stand-in for the UI toolkit's ShaderBrush: makes the shader that paints an area of a given size.
package unnamed;

import android.graphics.Shader;

public interface BrushSource {
    /** size packs width and height as float bits, width high. */
    Shader createShader(long size);
}
