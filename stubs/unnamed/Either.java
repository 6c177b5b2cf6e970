// Stand-in for the library's two-way result base class (a value or a state such as Gone); its cases hold what they carry.
package unnamed;

public abstract class Either {
}
