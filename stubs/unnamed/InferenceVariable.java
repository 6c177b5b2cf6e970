// Stand-in for kotlin-reflect's TypeVariableMarker: a type variable of a constraint system.
package unnamed;

public interface InferenceVariable {
}
