// kotlin's bound function reference under the name app/ui4's ScreenLambda makes one by (app.refs.BoundFunctionReference):
// FunctionReferenceImpl(arity, receiver, owner, name, signature, flags).
package app.refs

typealias BoundFunctionReference = kotlin.jvm.internal.FunctionReferenceImpl
