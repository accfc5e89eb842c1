// Stand-in name of a key filter's mode (R8 package t6), as ui/components' information page hands it to its key
// handlers (fr's KeyModifiers.onKeys): what a handled key does to the others' (app/ui/input's KeyPropagationMode).
package t6

typealias o_2 = app.ui.input.KeyPropagationMode
