// Stand-in for the Compose runtime's State under another name the decompiled code uses (app.state.ReadableState).
package app.state

typealias ReadableState = app.content.StateHolder2
