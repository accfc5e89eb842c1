// Stand-in for androidx.fragment's Fragment under its minified name (s_2), as app/di's Kodein type tokens name it.
package androidx.fragment.app

typealias s_2 = Fragment
