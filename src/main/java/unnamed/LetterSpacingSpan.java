/*
 * A text span that applies a fixed letter spacing: paint spacing is in em units, so the stored
 * value is divided by text size times horizontal scale. For example, 2 at size 20 and scale 1
 * gives 0.1 em.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaleX = paint.getTextScaleX();
      // Skipped when size or scale is zero to avoid dividing by zero; the paint then keeps its
      // previous spacing.
      if (textSize * scaleX != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / (textSize * scaleX));
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaleX = paint.getTextScaleX();
      if (textSize * scaleX != 0.0F) {
         paint.setLetterSpacing(this.letterSpacing / (textSize * scaleX));
      }
   }
}
