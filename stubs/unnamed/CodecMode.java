// Stand-in for the HTML library's output syntax (Document.OutputSettings.Syntax): html or xml.
package unnamed;

public enum CodecMode {
    base, xml
}
