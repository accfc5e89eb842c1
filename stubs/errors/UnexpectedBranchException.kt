// Stand-in name: the impossible-branch exception (G0.e_2, a NoWhenBranchMatchedException) under the name
// app/dispatch's ComposeLambdaWrapper throws it by (errors.UnexpectedBranchException).
package errors

typealias UnexpectedBranchException = G0.e_2
