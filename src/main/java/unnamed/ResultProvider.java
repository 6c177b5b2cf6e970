/*
 * Marker interface extending ResultSource that adds no members of its own.
 */
package unnamed;

public interface ResultProvider extends ResultSource {}
