/*
 * A tag node that can also supply a ResultValue through getResult.
 */
package unnamed;

public interface ResultSource extends TagNode {
    ResultValue getResult();
}
