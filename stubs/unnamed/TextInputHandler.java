// Stand-in for the UI toolkit's text field input handling (CoreTextField with its TextInputService): the field's current value, and the input connection that turns IME calls into edit commands on its state.
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import java.util.Arrays;
import java.util.Collections;

public final class TextInputHandler implements InputConnectionFactory {
    public final TextFieldSession state;
    public boolean editable;
    public TextValue value;
    public View view;

    public TextInputHandler(TextValue value, ValueListener onValueChange, boolean editable) {
        this.value = value;
        this.state = new TextFieldSession(value, onValueChange);
        this.editable = editable;
    }

    /** A tap focused the field: the view's input method connects to it and shows the keyboard. */
    public void focus(OwnerView ownerView) {
        view = ownerView;
        ownerView.focusedInput = this;
        ownerView.requestFocus();
        InputMethodManager imm = (InputMethodManager) ownerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.restartInput(ownerView);
        imm.showSoftInput(ownerView, 0);
    }

    /** The value that the field shows now; a value set from outside resets the edit buffer. */
    public void setValue(TextValue newValue) {
        if (!newValue.annotatedText.text.equals(value.annotatedText.text)) {
            value = newValue;
            state.editApplier.reset(newValue);
        }
    }

    /** The semantics setText: the whole text is replaced, through the input session when there is one. */
    public static void applyText(TextFieldSession state, String text, boolean editable) {
        if (!editable) {
            return;
        }
        if (state.session != null) {
            EditCommand deleteAll = buffer -> buffer.delete(0, buffer.text.length());
            TextValue newValue = state.editApplier.apply(Arrays.asList(deleteAll, new CommitTextEdit(new AnnotatedText(text, Collections.emptyList()), 1)));
            state.session.update(null, newValue);
            state.valueListener.onValue(newValue);
        } else {
            state.valueListener.onValue(new TextValue(text, PackedInts.pack(text.length(), text.length()), 4));
        }
    }

    @Override
    public InputConnection createInputConnection(EditorInfo outAttrs) {
        if (!editable) {
            return null;
        }
        // The input type and IME options are fixed here (plain text, no fullscreen editor),
        // whereas the toolkit derives both from the field's keyboard options and actions.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN;
        outAttrs.initialSelStart = (int) (value.selection >> 32);
        outAttrs.initialSelEnd = (int) value.selection;
        state.session = new InputSessionHandle(view);
        return new Connection();
    }

    void edit(EditCommand... commands) {
        TextValue newValue = state.editApplier.apply(Arrays.asList(commands));
        if (state.session != null) {
            state.session.update(value, newValue);
        }
        value = newValue;
        state.valueListener.onValue(newValue);
    }

    private static AnnotatedText annotated(CharSequence text) {
        return new AnnotatedText(text.toString(), Collections.emptyList());
    }

    /** The input connection (RecordingInputConnection): each IME call becomes edit commands on the field's buffer. */
    final class Connection extends BaseInputConnection {
        Connection() {
            super(view, false);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            edit(new CommitTextEdit(annotated(text), newCursorPosition));
            return true;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            edit(buffer -> {
                int start = buffer.hasComposition() ? buffer.compositionStart : Math.min(buffer.selectionStart, buffer.selectionEnd);
                new CommitTextEdit(annotated(text), newCursorPosition).apply(buffer);
                if (text.length() > 0) {
                    buffer.compositionStart = start;
                    buffer.compositionEnd = start + text.length();
                }
            });
            return true;
        }

        @Override
        public boolean finishComposingText() {
            edit(new FinishComposingEdit());
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            edit(new DeleteSurroundingTextCommand(beforeLength, afterLength));
            return true;
        }

        @Override
        public boolean setSelection(int start, int end) {
            edit(buffer -> {
                int length = buffer.text.length();
                buffer.selectionStart = Math.max(0, Math.min(start, length));
                buffer.selectionEnd = Math.max(0, Math.min(end, length));
            });
            return true;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Key events are handled here only on key down. Delete removes the character before
            // the cursor, or the whole selection when there is one. A key that has a Unicode
            // character is committed as text. Every other key is dropped, yet the method still
            // reports success. The toolkit instead passes such events on to the view's own key
            // handling.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int start = (int) (value.selection >> 32);
                int end = (int) value.selection;
                if (start == end) {
                    edit(new DeleteSurroundingTextCommand(1, 0));
                } else {
                    edit(buffer -> buffer.delete(start, end));
                }
            } else if (event.getUnicodeChar() != 0) {
                commitText(String.valueOf((char) event.getUnicodeChar()), 1);
            }
            return true;
        }

        @Override
        public CharSequence getTextBeforeCursor(int n, int flags) {
            int start = Math.min((int) (value.selection >> 32), (int) value.selection);
            return value.annotatedText.text.substring(Math.max(0, start - n), start);
        }

        @Override
        public CharSequence getTextAfterCursor(int n, int flags) {
            String text = value.annotatedText.text;
            int end = Math.max((int) (value.selection >> 32), (int) value.selection);
            return text.substring(end, Math.min(text.length(), end + n));
        }

        @Override
        public CharSequence getSelectedText(int flags) {
            long s = value.selection;
            return value.annotatedText.text.substring(Math.min((int) (s >> 32), (int) s), Math.max((int) (s >> 32), (int) s));
        }
    }
}
