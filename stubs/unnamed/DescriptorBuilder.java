// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: the elements of a descriptor being built, by name.
package unnamed;

import java.util.ArrayList;

public class DescriptorBuilder {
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

    /** kotlin-reflect's class data of a proto and its names (flags: unused). */
    public static ClassDescriptorInfo build(ClassProto proto, NameTable names, boolean preOneFour, int flags) {
        return new ClassDescriptorInfo(proto, names, preOneFour);
    }

    public void addElement(String elementName, Descriptor descriptor) {
        element(elementName, descriptor);
    }
}
