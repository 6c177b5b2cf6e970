// Stand-in for the kotlin-reflect extension receiver type of a function read from metadata.
package unnamed;

public interface ExtensionReceiverType {
}
