// Stand-in for kotlin-reflect's DescriptorRenderer, as a classifier name policy uses it: renderName renders a name,
// renderQualified escapes a rendered qualified name for the output format.
package unnamed;

public interface NameRenderer {
    String renderName(ReceiverParameter name, boolean rootRenderedElement);

    String renderQualified(String fqName);
}
