// Stand-in for a merged lambda class; kind 25 is the HTML builder's consumer getter of a tag's attribute map (the tag's output); kind 7 asks for the notification permission.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ElementListener implements Function0 {
    public final Object target;
    public final byte kind;

    public ElementListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ((ElementRef) target).launch("android.permission.POST_NOTIFICATIONS");
            return kotlin.Unit.INSTANCE;
        }
        return ((HtmlElement) target).getOutput();
    }

    /** runInterruptible's block: runs this lambda. */
    public Object await() {
        return invoke();
    }
}
