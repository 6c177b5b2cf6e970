/*
 * Abstracts a source of time values read in milliseconds.
 */
package unnamed;

public interface TimeSource2 {
    long getMillis();
}
