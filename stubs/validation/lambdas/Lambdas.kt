// Stand-in for kotlin's Lambda (kotlin.jvm.internal), minified n_2, the base of a lowered lambda, for the
// predicates of `validation`: Kotlin names no class of the kotlin package but its own, and Lambda takes its
// result type, here Boolean.
package validation.lambdas

typealias n_2 = kotlin.jvm.internal.Lambda<Boolean>
