/*
 * Builds a Deserializer from Kotlin class Metadata by unpacking and reading its proto data and
 * name lookup, then creating the deserializer from them.
 */
package unnamed;

import kotlin.Metadata;

public final class MetadataSource extends GeneratedSource {
    public final Deserializer deserializer;

    public MetadataSource(Metadata metadata) {
        super();
        kotlin.Pair readResult = ProtoReader.read(Metadatas.unpack(metadata), metadata.d2());
        NameLookup nameLookup = (NameLookup) readResult.getFirst();
        // The boolean flag is true when the metadata version is below 1.4.0, so 1.3.x gives true
        // and 1.4.0 gives false.
        Deserializer createdDeserializer = CoroutineIntrinsics.createDeserializer((ProtoData) readResult.getSecond(), nameLookup, new Version(metadata.mv()).compareTo(new Version(1, 4, 0)) < 0, 4);
        new Version(metadata.mv());
        metadata.xi();
        this.deserializer = createdDeserializer;
    }
}
