/*
 * Three retention levels, declared as runtime, binary and source.
 */
package unnamed;

public enum Retention {
   RUNTIME,
   BINARY,
   SOURCE;
}
