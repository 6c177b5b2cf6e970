/*
 * Computes, when invoked, which package prefix the stored name starts with. Mode 0 tests the
 * primary prefix and every other mode the secondary one, each with a dot appended.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PackageNameMatcher implements Function0 {
    public final byte mode;
    public final String name;

    public PackageNameMatcher(String name, byte mode) {
        this.mode = mode;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        String fallback = "";
        String match = null;
        String name = this.name;
        switch (this.mode) {
            case 0: {
                String prefix = MiscUtil.appendCharTo(new StringBuilder(), PackagePrefixes.PRIMARY.packageName.text, '.');
                if (StringHelpers.startsWith(name, prefix, false)) {
                    match = prefix;
                }
                // If the prefix text were x, name x.y returns x. while xy returns the empty
                // string, since no dot follows.
                return match != null ? match : fallback;
            }
            default: {
                String prefix = MiscUtil.appendCharTo(new StringBuilder(), PackagePrefixes.SECONDARY.packageName.text, '.');
                if (StringHelpers.startsWith(name, prefix, false)) {
                    match = prefix;
                }
                return match != null ? match : fallback;
            }
        }
    }
}
