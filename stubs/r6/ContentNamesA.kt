// Stand-in names written from app/epg/ui2's ComposeContentLambda (R8 package r6): d_2 the navigation's controller
// (its case 5 pops the back stack by a reference to popBackStack()Z: navigation's NavController), s_2 a text field's
// label holder (case 3 draws its `a`), v_2 what a panel's list shows (handed on to its content, d.g_2; no member of it
// is read where it builds).
package r6

typealias d_2 = androidx.navigation.NavController

class s_2(@JvmField val a: String)

interface v_2
