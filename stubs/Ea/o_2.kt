// Stand-in for kotlinx.coroutines' SendChannel under its minified name (R8 package Ea, the channels), as app/ui5's
// SubmitCallback hands a value to it (its member `s`, trySend: app/ui5/ChannelJoins.kt).
package Ea

typealias o_2 = kotlinx.coroutines.channels.SendChannel<Any?>
