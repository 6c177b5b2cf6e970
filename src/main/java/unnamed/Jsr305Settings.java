/*
 * Groups a global DiagnosticMode, a migration DiagnosticMode and a map of per-annotation levels,
 * and compares instances by value. equals and hashCode both cover exactly these three fields, so
 * settings with equal levels and maps are interchangeable as map or set keys. isIgnoreAll is
 * derived from the two levels, so it takes no part in either method.
 */
package unnamed;

import java.util.Map;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

public final class Jsr305Settings {
    public final DiagnosticMode globalLevel;
    public final DiagnosticMode migrationLevel;
    public final Map userDefinedLevels;
    public final boolean isIgnoreAll;

    public Jsr305Settings(final DiagnosticMode globalLevel, final DiagnosticMode migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        // This constructor always sets an empty per-annotation map, so two instances built through
        // it differ only in their two levels.
        this.userDefinedLevels = MapsKt.emptyMap();
        LazyKt.lazy(new Jsr305Description(this));
        // True only when both levels are IGNORE. For example, a global level of IGNORE with any
        // other migration level gives false.
        this.isIgnoreAll = (globalLevel == DiagnosticMode.IGNORE && migrationLevel == DiagnosticMode.IGNORE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Jsr305Settings) {
                final Jsr305Settings jsr305Settings = (Jsr305Settings) o;
                if (globalLevel != jsr305Settings.globalLevel || migrationLevel != jsr305Settings.migrationLevel || !userDefinedLevels.equals(jsr305Settings.userDefinedLevels)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: (global * 31 + migration) * 31 + map. A null
        // migration level counts as 0.
        final int pRN = globalLevel.hashCode() * 31;
        int hashCode;
        if (migrationLevel == null) {
            hashCode = 0;
        }
        else {
            hashCode = migrationLevel.hashCode();
        }
        return (pRN + hashCode) * 31 + userDefinedLevels.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        final DiagnosticMode globalLevel = this.globalLevel;
        final DiagnosticMode migrationLevel = this.migrationLevel;
        final Map userDefinedLevels = this.userDefinedLevels;
        final StringBuilder sb = new StringBuilder();
        sb.append("Jsr305Settings(globalLevel=");
        sb.append(globalLevel);
        sb.append(", migrationLevel=");
        sb.append(migrationLevel);
        sb.append(", userDefinedLevelForSpecificAnnotation=");
        sb.append(userDefinedLevels);
        sb.append(')');
        return sb.toString();
    }
}
