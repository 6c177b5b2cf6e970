/*
 * Captures every argument of TextFieldUi.textField so the call can be replayed as a two-argument
 * function of a composer and a changed value. Each invoke repeats the call with the stored values
 * and flags from updateChangedFlags(1), and uses the incoming value only for its null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldAction implements Function2 {
   public final String name;
   public final Function1 action;
   public final Modifier3 source;
   public final boolean enabled;
   public final TextStyleSpec style;
   public final FieldConfig config;
   public final FieldOptions options;
   public final boolean readOnly;
   public final int maxLines;
   public final boolean wrap;
   public final VisualStyle visual;
   public final Function1 onChange;
   public final KeyboardHandler keyboard;
   public final InputState inputState;
   public final ScopeHolder scope;

   /**
    * wrap arrives as an int and is stored as a boolean, so any nonzero value means true.
    */
   public TextFieldAction(String name, Function1 action, Modifier3 source, boolean enabled, TextStyleSpec style, FieldConfig config, FieldOptions options, boolean readOnly, int maxLines, int wrap, VisualStyle visual, Function1 onChange, KeyboardHandler keyboard, InputState inputState, ScopeHolder scope, int mask) {
      this.name = name;
      this.action = action;
      this.source = source;
      this.enabled = enabled;
      this.style = style;
      this.config = config;
      this.options = options;
      this.readOnly = readOnly;
      this.maxLines = maxLines;
      this.wrap = wrap != 0;
      this.visual = visual;
      this.onChange = onChange;
      this.keyboard = keyboard;
      this.inputState = inputState;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerScope composerScope = (ComposerScope)composer;
      ((Integer)changed).getClass();
      int flags = CoroutineUtilsKt.updateChangedFlags(1);
      // wrap is turned back into 1 or 0 because textField takes it as an int.
      TextFieldUi.textField(this.name, this.action, this.source, this.enabled, this.style, this.config, this.options, this.readOnly, this.maxLines, this.wrap ? 1 : 0, this.visual, this.onChange, this.keyboard, this.inputState, this.scope, composerScope, flags);
      return Unit.INSTANCE;
   }
}
