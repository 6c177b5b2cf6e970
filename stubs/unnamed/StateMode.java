// Stand-in for the UI toolkit's IntrinsicSize: a content's min or max intrinsic size.
package unnamed;

public enum StateMode {
    Min,
    Max
}
