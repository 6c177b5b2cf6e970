// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class's serial name and its element names in index order.
package unnamed;

import java.util.ArrayList;

public class GeneratedDescriptor implements Descriptor {
    public final String serialName;
    public final ValueSerializer generator;
    public final ArrayList<String> names;

    public GeneratedDescriptor(String serialName, ValueSerializer generator, int elementsCount) {
        this.serialName = serialName;
        this.generator = generator;
        this.names = new ArrayList<>(elementsCount);
    }

    /**
     * The optional flag is dropped here, whereas kotlinx.serialization records it for
     * isElementOptional.
     */
    public void addElement(String name, boolean isOptional) {
        names.add(name);
    }

    @Override public String getSerialName() { return serialName; }
    /**
     * Counts names added so far; the library returns the elementsCount given to its constructor.
     */
    @Override public int getElementsCount() { return names.size(); }
    @Override public String getElementName(int index) { return names.get(index); }

    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index < 0 ? -3 : index;
    }

    @Override
    public String toString() {
        return serialName + names;
    }
}
