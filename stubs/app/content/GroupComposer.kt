// Stand-in name for the Compose runtime's Composer as app/ui2's lowered texts and layouts cast to it
// (app.content.GroupComposer): the lowered code's composer with its members (Composer2; isSkipping is app/ui2's join).
package app.content

typealias GroupComposer = Composer2
