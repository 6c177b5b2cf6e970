/*
 * Supplies a value on demand through Function0.invoke, choosing what to build from the kind byte
 * fixed at construction. Most kinds return a new object, such as a random UUID, serializers, state
 * holders, a map store or an int box, while others return shared constants. Kinds 13, 15, 23 and
 * 26 return null, and any byte outside 0 to 28 returns Unit. Kinds 1 and 7 assemble serial
 * descriptors by name, and kinds 21 and 22 turn sorted entry lists into lists of bindings. Kind 21
 * wraps new kind-10 factories in lazy values, so their state providers are built only when first
 * read.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class ValueFactory implements Function0 {
    public final byte kind;

    /**
     * The marker-taking constructor fixes the kind at 7, so invoke yields the descriptor for the
     * kotlin.Unit name.
     */
    public ValueFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.kind = 7;
    }

    public ValueFactory(byte b) {
        this.kind = b;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Stays null when a descriptor case logs an error instead of building, and that case then
        // returns null.
        Object result = null;
        switch (this.kind) {
            case 0:
                return UUID.randomUUID();
            case 1: {
                Descriptor[] typeParameters = new Descriptor[0];
                // A blank name is routed to Logger.error instead of building. The element count
                // passed on is read from the builder after the months element is added with the
                // int element descriptor.
                if (!BlankChecks.isBlank("kotlinx.datetime.MonthBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                    IntElementSerializer elementSerializer = IntElementSerializer.INSTANCE;
                    builder.addElement("months", IntElementSerializer.DESCRIPTOR);
                    result = new BuiltDescriptor("kotlinx.datetime.MonthBased", StructureKinds.CLASS, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
                } else {
                    Logger.error("Blank serial names are prohibited");
                }
                return result;
            }
            case 2:
                return DefaultState.INITIAL;
            case 3:
                return EmptyConfig.INSTANCE;
            case 4:
                return DefaultOptions.INSTANCE;
            case 5:
                return new ListValueSerializer(NoteDtoSerializer.INSTANCE);
            case 6:
                return new ParcelableMutableIntState(0);
            case 7: {
                StructureKinds structureKind = StructureKinds.OBJECT;
                Descriptor[] typeParameters = new Descriptor[0];
                if (!BlankChecks.isBlank("kotlin.Unit")) {
                    // OBJECT differs from CLASS, so this branch is taken; the element count comes
                    // from a builder to which no element was added.
                    if (structureKind != StructureKinds.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        result = new BuiltDescriptor("kotlin.Unit", structureKind, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
                    } else {
                        Logger.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Logger.error("Blank serial names are prohibited");
                }
                return result;
            }
            case 8:
                // Each enum serializer pairs a serial name with a values array; kinds 17 and 18
                // share SyncAction values under two different names.
                return new NamedEnumSerializer("com.example.pinboard.core.AppMode", BookmarkSource.values());
            case 9:
                return new StateWrapper(new StateHolder(null));
            case 10:
                return new StateProvider(new StateWrapper(new StateHolder(null)));
            case 11:
                return new DefaultStateRegistry(null, new RegistryLambda(null, (byte) 15));
            case 12:
                return new PathMeasureWrapper(new PathMeasure());
            case 13:
                return null;
            case 14: {
                CoroutineContext.Element element = ContextDefaults.DEFAULT;
                return EmptyCoroutineContext.INSTANCE;
            }
            case 15:
                return null;
            case 16:
                return new TaggedAction(NoOpHandler.INSTANCE, (byte) 0);
            case 17:
                return new NamedEnumSerializer("com.example.pinboard.features.posts.domain.model.PendingSync", SyncAction.values());
            case 18:
                return new NamedEnumSerializer("com.example.pinboard.features.posts.data.model.PendingSyncDto", SyncAction.values());
            case 19:
                return States.mutableOf(Boolean.FALSE);
            case 20:
                return new VisibilityToggler(new Host(Float.valueOf(0.0F), Converters.FLOAT, null, 12));
            case 21: {
                // Sorts the primary entries with comparator kind 29, then adds one Binding per
                // entry. The entry only feeds the null check, so three entries give three
                // bindings, each pairing a lazy kind-10 factory with the TargetModel class
                // reference.
                List sorted = Lists.sortedWith((List) EntryLists.primary.getValue(), new KindComparator((byte) 29));
                ArrayList items = new ArrayList<>();
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    ((Entry) sorted.get(i)).getClass();
                    LazyHolder holder = new LazyHolder(new LazyRef(kotlin.LazyKt.lazy(new ValueFactory((byte) 10))));
                    kotlin.reflect.KClass classRef = ClassRefs.factory.classOf(TargetModel.class);
                    items.add(new Binding(holder, classRef));
                }
                return items;
            }
            case 22: {
                List sorted = Lists.sortedWith((List) EntryLists.secondary.getValue(), new EntryComparator((byte) 0));
                ArrayList items = new ArrayList<>();
                // An empty list returns the new empty ArrayList; any entry reaches Checks.fail,
                // and result stays null if that call returns.
                if (sorted.size() <= 0) {
                    result = items;
                } else {
                    sorted.get(0).getClass();
                    Checks.fail();
                }
                return result;
            }
            case 23:
                return null;
            case 24:
                return Presets.DEFAULT;
            case 25:
                return new MapStore(new LinkedHashMap());
            case 26:
                return null;
            case 27:
                return new TaggedAction(NoOpHandler.INSTANCE, (byte) 0);
            case 28:
                return new IntBox(0);
            // Bytes outside 0 to 28, negatives included, land here and return Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
