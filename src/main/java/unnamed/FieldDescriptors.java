/*
 * Holds twelve field descriptors that are built once during static initialisation, and registerAll
 * registers all of them with a lookup. FieldFactory builds each one from a leading argument, a
 * field number, a kind and a value class. Most message fields share number 150, while 152 and 153
 * are each used once.
 */
package unnamed;

public abstract class FieldDescriptors {
    /**
     * The only non-message descriptor: number 151, kind INT32, value class Integer, with 0 and
     * null as its two middle arguments.
     */
    public static final FieldDescriptor intValue = FieldFactory.newField(Presence.OPTIONAL, 0, null, 151, FieldKind.INT32, Integer.class);
    public static final FieldDescriptor messageOne;
    public static final FieldDescriptor messageTwo;
    public static final FieldDescriptor messageThree;
    public static final FieldDescriptor messageFour;
    public static final FieldDescriptor messageFive;
    public static final FieldDescriptor messageSix;
    public static final FieldDescriptor messageSeven;
    public static final FieldDescriptor messageEight;
    public static final FieldDescriptor messageNine;
    public static final FieldDescriptor messageTen;
    public static final FieldDescriptor messageEleven;

    static {
        // The calls below share spec and kind. Label is used only for messageOne, and messageSeven
        // uses kind but passes ArgumentValueProto in place of spec.
        Label label = Label.REPEATED;
        ValueSpec spec = ValueSpec.DEFAULT;
        FieldKind kind = FieldKind.MESSAGE;
        messageOne = FieldFactory.newMessageField(label, spec, 150, kind, ValueSpec.class);
        messageTwo = FieldFactory.newMessageField(Packing.NONE, spec, 150, kind, ValueSpec.class);
        messageThree = FieldFactory.newMessageField(Ordering.FIRST, spec, 150, kind, ValueSpec.class);
        // One default instance leads messageFour to messageSeven; Four, Five and Six differ only
        // in their field numbers, 150, 152 and 153.
        PropertyProto sortOrder = PropertyProto.DEFAULT_INSTANCE;
        messageFour = FieldFactory.newMessageField(sortOrder, spec, 150, kind, ValueSpec.class);
        messageFive = FieldFactory.newMessageField(sortOrder, spec, 152, kind, ValueSpec.class);
        messageSix = FieldFactory.newMessageField(sortOrder, spec, 153, kind, ValueSpec.class);
        ArgumentValueProto scope;
        // Java evaluates arguments left to right, so scope is assigned before the next argument
        // reads it. Both arguments are ArgumentValueProto.DEFAULT_INSTANCE. This field uses number 151, the same number
        // as intValue.
        messageSeven = FieldFactory.newField(sortOrder, scope = ArgumentValueProto.DEFAULT_INSTANCE, scope, 151, kind, ArgumentValueProto.class);
        messageEight = FieldFactory.newMessageField(Mode.STRICT, spec, 150, kind, ValueSpec.class);
        messageNine = FieldFactory.newMessageField(Encoding.UTF8, spec, 150, kind, ValueSpec.class);
        messageTen = FieldFactory.newMessageField(Level.HIGH, spec, 150, kind, ValueSpec.class);
        messageEleven = FieldFactory.newMessageField(TypeParameterProto.DEFAULT_INSTANCE, spec, 150, kind, ValueSpec.class);
    }

    /**
     * Makes twelve register calls in declaration order, starting with intValue; class
     * initialisation runs before this method, so every field is already assigned.
     */
    public static void registerAll(ExtensionLookup registry) {
        registry.register(intValue);
        registry.register(messageOne);
        registry.register(messageTwo);
        registry.register(messageThree);
        registry.register(messageFour);
        registry.register(messageFive);
        registry.register(messageSix);
        registry.register(messageSeven);
        registry.register(messageEight);
        registry.register(messageNine);
        registry.register(messageTen);
        registry.register(messageEleven);
    }
}
