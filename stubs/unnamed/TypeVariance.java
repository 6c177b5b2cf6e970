// Stand-in for kotlin-reflect's type-system TypeVariance (of its type checker model).
package unnamed;

public enum TypeVariance {
    IN, OUT, INV
}
