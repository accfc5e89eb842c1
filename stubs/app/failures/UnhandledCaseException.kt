// Stand-in for kotlin's NoWhenBranchMatchedException under another name the decompiled code throws.
package app.failures

typealias UnhandledCaseException = app.errors.UnexpectedBranchException
