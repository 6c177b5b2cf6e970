package unnamed;

/** Stand-in for the UI toolkit's IntrinsicMinMax. */
public enum IntrinsicBound {
    Min,
    Max
}
