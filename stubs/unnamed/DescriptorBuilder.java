// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: the elements of a descriptor being built, by name.
package unnamed;

import java.util.ArrayList;

public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList<Descriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public void element(String elementName, Descriptor descriptor) {
        if (elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        elementNames.add(elementName);
        elementDescriptors.add(descriptor);
    }

    public void addElement(String elementName, Descriptor descriptor) {
        element(elementName, descriptor);
    }
}
