// Stand-in for kotlin-reflect's UnwrappedType: a type that is simple or flexible, with no wrapper left.
package unnamed;

public interface UnwrappedType extends ReturnType, PartA {
}
