// Stand-in for lifecycle's AndroidViewModel under its minified name (a), as app/di's Kodein type tokens name it.
package androidx.lifecycle

typealias a = AndroidViewModel
