// Stand-in for the library base class of key wrappers that KeyWrapper extends: it gives its key.
package unnamed;

public abstract class KeyHolder {
    public abstract KeyData key();
}
