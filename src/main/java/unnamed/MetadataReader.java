/*
 * Builds a class descriptor from Kotlin @Metadata at construction, decoding its data and string
 * arrays into a name table and a class proto.
 */
package unnamed;

import kotlin.Metadata;

public final class MetadataReader extends MetadataBase {
    public final ClassDescriptorInfo descriptor;

    public MetadataReader(Metadata metadata) {
        super();
        kotlin.Pair pair = ProtoReader.readClassData(MetadataArrays.dataOf(metadata), metadata.d2());
        NameTable nameResolver = (NameTable) pair.getFirst();
        // The flag is true when the metadata version is below 1.4.0.
        ClassDescriptorInfo resolved = DescriptorBuilder.build((ClassProto) pair.getSecond(), nameResolver, new VersionInfo(metadata.mv()).compareVersion(new VersionInfo(1, 4, 0)) < 0, 4);
        new VersionInfo(metadata.mv());
        metadata.xi();
        descriptor = resolved;
    }
}
