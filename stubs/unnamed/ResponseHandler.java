// Stand-in for the handler of a Ktor client hook on received responses.
package unnamed;

public interface ResponseHandler extends PluginHandler {
}
