// Stand-in for kotlin-reflect's AbstractTypePreparator: readies a type for the type checker.
package unnamed;

public interface TypePreparator {
    PartA prepare(PartA type);
}
