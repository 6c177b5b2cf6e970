// Stand-in for a kotlin-reflect protobuf-lite message with repeated messages (field 1) and an optional int32 number (field 2,
// default -1), the shape of ProtoBuf.TypeTable (types, firstNullable). Each item is kept as the bytes of its nested message;
// unknown fields are skipped.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemMessage extends Message {
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();

    public int bitField0;
    public int number;
    public List items;
    public AttributeData unknownFields;

    private ItemMessage() {
        items = Collections.emptyList();
        number = -1;
        unknownFields = AttributeData.EMPTY;
    }

    public ItemMessage(ListMessageBuilder builder) {
        unknownFields = builder.defaultAttributes;
    }

    public ItemMessage(CodedInput input, ExtensionLookup extensions) throws MessageParseException {
        List read = new ArrayList();
        items = read;
        number = -1;
        unknownFields = AttributeData.EMPTY;
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    read.add(input.readBytes());
                } else if (tag == 16) {
                    bitField0 |= 0x1;
                    number = input.readInt32();
                } else {
                    input.skipField(tag);
                }
            }
        } catch (MessageParseException e) {
            e.unfinishedMessage = this;
            throw e;
        } finally {
            items = Collections.unmodifiableList(read);
        }
    }

    /** No field is required. */
    @Override
    public boolean isInitialized() {
        return true;
    }
}
