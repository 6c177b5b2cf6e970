/*
 * Three-valued option: merge if possible, clear history, or never merge.
 */
package unnamed;

public enum HistoryMergeMode {
    MergeIfPossible,
    ClearHistory,
    NeverMerge
}
