/*
 * Callback that receives one String value through accept.
 */
package unnamed;

public interface StringConsumer {
    void accept(String value);
}
