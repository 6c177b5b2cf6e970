// Stand-in for kotlinx.serialization.json's JsonElement: a JSON value, written out by toString.
package unnamed;

public interface JsonNode {
}
