// Stand-in name for TV Material 3's type scale (app.ui3.O0_2), as app/ui3's DefaultsFactory makes it (the typography
// local's default) and the lowered screens read its styles: the stand-in's Typography.
package app.ui3

typealias O0_2 = androidx.tv.material3.Typography
