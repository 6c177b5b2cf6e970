/*
 * Runs one of four text-field actions on a TextInputHandler's state, chosen by kind: applying an
 * autofill value, reporting the layout, setting text, or inserting text at the selection. The
 * second constructor fixes kind 3, the insert action, and invoke returns a Boolean telling whether
 * the action was handled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.autofill.AutofillValue;

import java.util.List;
import java.util.Objects;

public final class ConditionalAction
    implements Function1 {

  public final byte kind;
  public final TextInputHandler owner;

  public ConditionalAction(TextInputHandler owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public ConditionalAction(TextInputHandler owner, kotlin.jvm.internal.DefaultConstructorMarker unused) {
    this.kind = 3;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value) {
    CharSequence sequence = null;
    byte kind = this.kind;
    TextInputHandler owner = this.owner;
    boolean handled = true;
    switch (kind) {
      case 0: {
        AutofillHolder action = (AutofillHolder) value;
        owner.state.autofilled.setValue(Boolean.TRUE);
        owner.state.autofillHighlighted.setValue(Boolean.TRUE);
        TextFieldSession holder = owner.state;
        AutofillValue autofillValue = action.value;
        // A non-text autofill value gives null, and requireNonNull then throws
        // NullPointerException.
        Object obj = autofillValue.isText() ? autofillValue.getTextValue() : null;
        Objects.requireNonNull(obj);
        TextInputHandler.applyText(holder, (String) obj, owner.editable);
        return Boolean.TRUE;
      }

      case 1: {
        List list2 = (List) value;
        // Adds the current layout value to the caller's list and reports true; without a layout
        // result it reports false.
        if (owner.state.layoutResult() != null) {
          LayoutHolder layout = owner.state.layoutResult();
          list2.add(layout.value);
          break;
        }
        handled = false;
        break;
      }

      case 2: {
        AnnotatedText text = (AnnotatedText) value;
        TextInputHandler.applyText(owner.state, text.text, owner.editable);
        return Boolean.TRUE;
      }

      // Insert action: a field that is not editable reports false.
      default: {
        AnnotatedText insertText = (AnnotatedText) value;
        if (owner.editable) {
          InputSessionHandle session = owner.state.session;
          if (session != null) {
            // With a session, a finish-composing command and then a commit-text command are
            // applied in that order; the resulting value goes to the session first and then to the
            // value listener.
            List list = kotlin.collections.CollectionsKt.listOf(new EditCommand[] {new FinishComposingEdit(), new CommitTextEdit(insertText, 1)});
            TextFieldSession holder = owner.state;
            EditApplier applier = holder.editApplier;
            ValueListener sink = holder.valueListener;
            TextValue nText = applier.apply(list);
            session.update(null, nText);
            sink.onValue(nText);
            break;
          }
          // no input session: replace the selection with the inserted text directly
          TextValue inner = owner.value;
          CharSequence text = inner.annotatedText.text;
          long rangeInfo = inner.selection;
          int rangeMarker = TextRange.ZERO_INDEX;
          // The selection packs its start in the high 32 bits and its end in the low 32 bits.
          int i2 = (int) (rangeInfo >> 32);
          int i3 = (int) (rangeInfo & 4294967295L);
          // Splices the insert over the selection: text hello, selection 1 to 3 and insert XY give
          // h + XY + lo = hXYlo. An end before the start is reported through
          // Errors.illegalArgument.
          if (i3 >= i2) {
            StringBuilder stringBuilder = new StringBuilder();
            sequence = stringBuilder;
            stringBuilder.append(text, 0, i2);
            stringBuilder.append(insertText);
            stringBuilder.append(text, i3, text.length());
          } else {
            Errors.illegalArgument(MiscUtil.concatFields("End index (", i3, ") is less than start index (", i2, ")."));
          }
          String newText = sequence.toString();
          int start = (int) (owner.value.selection >> 32);
          // The cursor collapses just after the insert; in the example 1 + 2 = 3, packed as (3,
          // 3).
          int length = insertText.text.length() + start;
          long j = PackedInts.pack(length, length);
          owner.state.valueListener.onValue(new TextValue(newText, j, 4));
          break;
        }
        handled = false;
        break;
      }
    }
    return handled;
  }
}
