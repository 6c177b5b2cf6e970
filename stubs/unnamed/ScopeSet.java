// Stand-in for the UI toolkit's scatter set (elements with eight control bytes a group in metadata); here always empty.
package unnamed;

public class ScopeSet {
    public Object[] elements = new Object[0];
    public long[] metadata = {0x80808080808080FFL};

}
