/*
 * Collects fields for one of two message types, chosen by kind, and builds a message from them.
 * Parsing in applyProperties, merging in withLayoutParams and copying in clone all go through
 * mergeListMessage or mergeItemMessage, which fold another message's number, items and unknown
 * fields into this builder; createNode then builds and checks the result. The two kinds use the
 * bitField0 bits in swapped roles: for kind 0, bit 0x1 marks number as set and 0x2 marks items as
 * a private mutable copy, while for the other kind 0x1 marks the private copy and 0x2 marks number
 * as set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends CloneableAttributes implements ListMessageOrBuilder {

    public int number;
    public int bitField0;
    /**
     * Either shared with a merged or built message, or a private ArrayList; the copy bit says
     * which, so an append never changes a list another message holds. Both merge methods call
     * items.isEmpty(), so items must hold a list before any merge.
     */
    public List items;
    // 0 builds a ListMessage, any other value builds an ItemMessage
    public final byte kind;

    public ListMessageBuilder(byte kind) {
        this.kind = kind;
    }

    public final void mergeListMessage(ListMessage other) {
        // The shared default instance carries nothing to merge, so it is skipped by identity.
        if (other == ListMessage.DEFAULT_INSTANCE) return;
        if ((other.bitField0 & 0x1) == 0x1) {
            bitField0 |= 0x1;
            number = other.number;
        }
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                // Adopts the other list without copying and clears the copy bit, so a later append
                // copies it first.
                items = other.items;
                bitField0 &= ~0x2;
            } else {
                if ((bitField0 & 0x2) != 0x2) {
                    // Copies only before the first append; later merges append in place while 0x2
                    // stays set. For example, with [a] shared, merging [b] copies to a new [a] and
                    // then gives [a, b].
                    items = new ArrayList(items);
                    bitField0 |= 0x2;
                }
                items.addAll(other.items);
            }
        }
        defaultAttributes = defaultAttributes.merge(other.unknownFields);
    }

    @Override
    public final CloneableAttributes applyProperties(
            final CodedInput input,
            final ExtensionLookup extensionRegistry) {
        // Any throwable from parsing, checked ones included, leaves through rethrow unchanged.
        try {
            switch (kind) {
                case 0: {
                    ListMessage message = null;
                    ListMessage parsedMessage = null;
                    try {
                        parsedMessage = new ListMessage(input, extensionRegistry);
                    } catch (MessageParseException e) {
                        message = (ListMessage) e.unfinishedMessage;
                        // The finally block merges the partly read message before the exception
                        // propagates, so fields read before the failure stay in this builder.
                        throw e;
                    } finally {
                        if (message != null) {
                            mergeListMessage(message);
                        }
                    }
                    // Reached only when parsing completed without an exception.
                    mergeListMessage(parsedMessage);
                    return this;
                }
                default: {
                    ItemMessage message = null;
                    ItemMessage parsedMessage = null;
                    try {
                        parsedMessage = new ItemMessage(input, extensionRegistry);
                    } catch (MessageParseException e) {
                        message = (ItemMessage) e.unfinishedMessage;
                        throw e;
                    } finally {
                        if (message != null) {
                            mergeItemMessage(message);
                        }
                    }
                    mergeItemMessage(parsedMessage);
                    return this;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final ListMessage buildListMessage() {
        ListMessage result = new ListMessage(this);
        int fieldBits = 0;
        if ((bitField0 & 0x1) == 0x1) {
            // Only the number-present bit reaches the result; the copy bit is used only by the
            // builder.
            fieldBits |= 0x1;
        }
        // number is copied even when its bit is clear, so readers must check the result's presence
        // bit.
        result.number = number;
        if ((bitField0 & 0x2) == 0x2) {
            // Freezes the list and clears the copy bit, so the built message and the builder share
            // it and the builder's next append makes a fresh copy.
            items = Collections.unmodifiableList(items);
            bitField0 = (bitField0 & ~0x2);
        }
        result.items = items;
        result.bitField0 = fieldBits;
        return result;
    }

    public final ItemMessage buildItemMessage() {
        ItemMessage result = new ItemMessage(this);
        int fieldBits = 0;
        // For this kind, 0x1 is the copy bit and 0x2 the number bit, which becomes the result's
        // 0x1.
        if ((bitField0 & 0x1) == 0x1) {
            items = Collections.unmodifiableList(items);
            bitField0 = (bitField0 & ~0x1);
        }
        result.items = items;
        if ((bitField0 & 0x2) == 0x2) {
            fieldBits |= 0x1;
        }
        result.number = number;
        result.bitField0 = fieldBits;
        return result;
    }

    @Override
    public final BuiltMessage createNode() {
        switch (kind) {
            case 0: {
                ListMessage result = buildListMessage();
                // An unitialised result is never returned; EmptyError is thrown instead.
                if (!result.isInitialized()) {
                    throw new EmptyError();
                }
                return result;
            }
            default: {
                ItemMessage result = buildItemMessage();
                if (!result.isInitialized()) {
                    throw new EmptyError();
                }
                return result;
            }
        }
    }

    @Override
    public final CloneableAttributes withLayoutParams(Message other) {
        switch (kind) {
            case 0:
                // The cast requires other to match kind; any other message type throws
                // ClassCastException.
                mergeListMessage((ListMessage) other);
                return this;
            default:
                mergeItemMessage((ItemMessage) other);
                return this;
        }
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0: {
                // Copies through a built snapshot, so both builders share the frozen items list
                // and either one copies it before appending.
                ListMessageBuilder builder = new ListMessageBuilder((byte) 0);
                builder.items = Collections.emptyList();
                builder.mergeListMessage(buildListMessage());
                return builder;
            }
            default: {
                ListMessageBuilder builder = new ListMessageBuilder((byte) 1);
                builder.items = Collections.emptyList();
                // number stays -1 unless the snapshot has its number bit set, since the merge
                // copies number only then.
                builder.number = -1;
                builder.mergeItemMessage(buildItemMessage());
                return builder;
            }
        }
    }

    public final void mergeItemMessage(ItemMessage other) {
        if (other == ItemMessage.DEFAULT_INSTANCE) return;
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField0 = (bitField0 & ~0x1);
            } else {
                if ((bitField0 & 0x1) != 0x1) {
                    items = new ArrayList(items);
                    bitField0 |= 0x1;
                }
                items.addAll(other.items);
            }
        }
        if ((other.bitField0 & 0x1) == 0x1) {
            bitField0 |= 0x2;
            number = other.number;
        }
        defaultAttributes = defaultAttributes.merge(other.unknownFields);
    }

    // Rethrows any throwable, including checked ones, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
