// Stand-in for the initializers of DescriptorKindFilter's two debug name tables (kotlin-reflect): filterNames lists
// every public static DescriptorKindFilter field with its mask, maskNames every public static int field holding a
// one-bit mask.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class KindNameSource implements Function0 {
    public static final KindNameSource filterNames = new KindNameSource((byte) 0);
    public static final KindNameSource maskNames = new KindNameSource((byte) 1);

    public final byte kind;

    public KindNameSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList<NamedMask> result = new ArrayList<>();
        for (Field field : DescriptorKindFilter.class.getFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                value = field.get(null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (kind == 0) {
                if (value instanceof DescriptorKindFilter) {
                    result.add(new NamedMask(((DescriptorKindFilter) value).kindMask, field.getName()));
                }
            } else if (field.getType() == Integer.TYPE) {
                int mask = (Integer) value;
                if (mask == (mask & -mask)) {
                    result.add(new NamedMask(mask, field.getName()));
                }
            }
        }
        return result;
    }
}
