// Stand-in for kotlin-reflect's NotNullTypeParameter: a type parameter type made not null.
package unnamed;

public interface NotNullTypeParameter extends PartA {
}
