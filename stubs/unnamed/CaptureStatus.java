// Stand-in for kotlin-reflect's CaptureStatus: why a type was captured.
package unnamed;

public enum CaptureStatus {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}
