// Stand-in name: kotlin's Continuation under the name app/http's lowered suspend lambdas give their completion.
package app.continuations

typealias ResumeCallback = kotlin.coroutines.Continuation<Any?>
