/*
 * Three choices for how to merge: merge if possible, clear history, never merge.
 */
package app.merge;

public enum MergePolicy {
    MergeIfPossible,
    ClearHistory,
    NeverMerge
}
