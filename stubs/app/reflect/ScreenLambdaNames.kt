// kotlin's KCallable under the name app/ui4's ScreenLambda casts a bound function reference to (app.reflect.Callable).
package app.reflect

typealias Callable<R> = kotlin.reflect.KCallable<R>
