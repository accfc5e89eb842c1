// The stand-in of kotlin's NoWhenBranchMatchedException (UnexpectedBranchException) under the name app/ui/actions'
// ProvidersListLoader throws it by.
package app.errors

typealias UnmatchedBranchError = UnexpectedBranchException
