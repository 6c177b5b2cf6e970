package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The floating button's animated icon content: the target icon, in the default tint, described by its name. */
public final class ComposeDefaults {
    public static final Function4 iconTint = (scope, icon, composer, changed) -> {
        Icons.icon((VectorIcon) icon, ((VectorIcon) icon).name, EmptyModifier.INSTANCE, 0L, (ComposerScope) composer, 0, 8);
        return Unit.INSTANCE;
    };
}
