/*
 * Builds one attribute key for the ResponseAdapter type at class load. If typeOf throws, the
 * Kotlin type is left null and the key is still created with the type descriptor alone.
 */
package unnamed;

public abstract class ResponseAdapterAttributeKeys {
    public static final AttributeKey RESPONSE_ADAPTER_ATTRIBUTE_KEY;
    
    static {
        final TypeDescriptor typeDescriptor = ReflectionSupport.INSTANCE.getTypeDescriptor(ResponseAdapter.class);
        KotlinClassRef kotlinType;
        try {
            kotlinType = ReflectionSupport.typeOf(ResponseAdapter.class);
        }
        catch (Throwable t) {
            kotlinType = null;
        }
        final AttributeOptions attributeOptions = new AttributeOptions(typeDescriptor, false, kotlinType);
        RESPONSE_ADAPTER_ATTRIBUTE_KEY = new AttributeKey("ResponseAdapterAttributeKey", attributeOptions);
    }

}
