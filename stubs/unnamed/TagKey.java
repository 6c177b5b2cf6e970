// Stand-in for the key type of a TaggedValue (its library is not named by the code; no members are called).
package unnamed;

public interface TagKey {
}
