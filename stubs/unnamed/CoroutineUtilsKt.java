// Stand-in for top-level helpers of the UI toolkit and Kotlin runtime called through one name; updateChangedFlags is the composer's (a restarted call's changed flags: "same" and "different" bits kept, "uncertain" ones cleared).
package unnamed;

public final class CoroutineUtilsKt {
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;

    /** kotlin's ResultKt.throwOnFailure: a failed result's exception is thrown. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** updateChangedFlags as a restarted call with a constant flag word names it. */
    public static int resolveCode(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** updateChangedFlags under the names other restart lambdas call it by. */
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** kotlinx.serialization's buildSerialDescriptor: a descriptor of a kind whose elements the block declares. */
    public static Descriptor buildSerialDescriptor(String serialName, Object kind, Descriptor[] typeParameters, kotlin.jvm.functions.Function1 block) {
        if (BlankChecks.isBlank(serialName)) throw new IllegalArgumentException("Blank serial names are prohibited");
        if (kind == StructureKinds.CLASS) throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        DescriptorBuilder builder = new DescriptorElements(serialName);
        block.invoke(builder);
        return new BuiltDescriptor(serialName, kind, builder.elementNames.size(), java.util.Arrays.asList(typeParameters), builder);
    }
}
