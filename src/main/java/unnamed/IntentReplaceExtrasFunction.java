/*
 * Kotlin function reference to Intent.replaceExtras(Bundle), usable as a two-argument function.
 * Invoke takes the intent and the bundle, replaces the intent's extras in place, and returns Unit,
 * dropping the Intent that replaceExtras returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Intent;
import android.os.Bundle;

public final class IntentReplaceExtrasFunction
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function2 {

    public static final IntentReplaceExtrasFunction INSTANCE = new IntentReplaceExtrasFunction(
            2,
            Intent.class,
            "replaceExtras",
            "replaceExtras(Landroid/os/Bundle;)Landroid/content/Intent;",
            8
    );

    @Override
    public final Object invoke(Object p1, Object p2) {
        Intent intent = (Intent) p1;
        Bundle extras = (Bundle) p2;
        // Throws NullPointerException up front when the intent is null.
        intent.getClass();
        intent.replaceExtras(extras);
        return Unit.INSTANCE;
    }

    public IntentReplaceExtrasFunction(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }

}
