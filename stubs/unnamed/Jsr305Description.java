// Stand-in for the initializer of Jsr305Settings' description (kotlin-reflect): the global level, the migration
// level as "under-migration:<level>" and each annotation's own level as "@<annotation>:<level>".
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class Jsr305Description implements Function0 {
    public final Jsr305Settings settings;

    public Jsr305Description(Jsr305Settings settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        ArrayList<String> description = new ArrayList<>();
        description.add(settings.globalLevel.label);
        if (settings.migrationLevel != null) {
            description.add("under-migration:" + settings.migrationLevel.label);
        }
        for (Object entry : settings.userDefinedLevels.entrySet()) {
            Map.Entry level = (Map.Entry) entry;
            description.add("@" + level.getKey() + ":" + ((DiagnosticMode) level.getValue()).label);
        }
        return description.toArray(new String[0]);
    }
}
