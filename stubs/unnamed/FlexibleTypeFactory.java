// Stand-in for kotlin-reflect's TypeSystemTypeFactoryContext.createFlexibleType: a flexible type of two bounds.
package unnamed;

public interface FlexibleTypeFactory {
    UnwrappedType flexibleType(SimpleTypeRef lowerBound, SimpleTypeRef upperBound);
}
