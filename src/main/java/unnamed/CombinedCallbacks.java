/*
 * Declares one interface that combines ActionHandler and Callback into a single type.
 */
package unnamed;

public interface CombinedCallbacks extends ActionHandler, Callback {}
