/*
 * Receives text, element starts and ends, and attributes, then gives back a result object.
 */
package unnamed;

public interface Appender {

  void append(CharSequence stringValue);

  void appendStart(HtmlElement element);

  void appendEnd(HtmlElement element);

  void appendAttribute(HtmlElement element, String attributeName, String attributeValue);

  Object result();

}
