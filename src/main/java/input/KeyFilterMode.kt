package input

/** How a key filter treats the keys it sees (app/ui/input's KeyPropagationMode). */
typealias KeyFilterMode = app.ui.input.KeyPropagationMode
