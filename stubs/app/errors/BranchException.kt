// The stand-in of kotlin's NoWhenBranchMatchedException (UnexpectedBranchException) under the name app/ui4's
// TransitionSpecLambda throws it by.
package app.errors

typealias BranchException = UnexpectedBranchException
