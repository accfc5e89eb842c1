package modes

/** A key filter's propagation mode (app.ui.input.KeyPropagationMode) under the name app/dispatch's ComposeLambdaWrapper reads it by. */
typealias BlockMode = app.ui.input.KeyPropagationMode
