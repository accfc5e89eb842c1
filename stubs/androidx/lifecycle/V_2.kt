// Stand-in for lifecycle's SavedStateHandle under its minified name (V_2).
package androidx.lifecycle

typealias V_2 = SavedStateHandle
