// Stand-in name: kotlin's KClass under the name app/flow2's restart lambdas take a type-safe route by.
package app.reflection

typealias ClassReference = kotlin.reflect.KClass<*>
