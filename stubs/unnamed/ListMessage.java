// Stand-in for a kotlin-reflect protobuf-lite message with an optional int32 number (field 1) and repeated messages (field 2),
// the shape of ProtoBuf.Annotation (id, arguments). Each item is kept as the bytes of its nested message; unknown fields are skipped.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends Message implements ListMessageOrBuilder {
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();

    public int bitField0;
    public int number;
    public List items;
    public AttributeData unknownFields;

    private ListMessage() {
        items = Collections.emptyList();
        unknownFields = AttributeData.EMPTY;
    }

    public ListMessage(ListMessageBuilder builder) {
        unknownFields = builder.defaultAttributes;
    }

    public ListMessage(CodedInput input, ExtensionLookup extensions) throws MessageParseException {
        List read = new ArrayList();
        items = read;
        unknownFields = AttributeData.EMPTY;
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 8) {
                    bitField0 |= 0x1;
                    number = input.readInt32();
                } else if (tag == 18) {
                    read.add(input.readBytes());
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

    /** number is a required field. */
    @Override
    public boolean isInitialized() {
        return (bitField0 & 0x1) == 0x1;
    }
}
