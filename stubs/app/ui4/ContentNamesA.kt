// Stand-in name (app.ui4.n0_2): the type app/epg/ui2's ComposeContentLambda gives the composition's empty slot marker
// (S.n_2.a, the runtime's Composer.Empty, typed Any there).
package app.ui4

typealias n0_2 = Any
