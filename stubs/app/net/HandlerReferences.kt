// Stand-in for Ktor's InterestSuspensionsMap (io.ktor.network.selector; its fields are private there)
// as app/net's property references read it: the continuation waiting on each of a selectable's
// interests (read, write, connect, accept), resumed when the selector sees the interest ready. Ktor
// resumes each with Unit, which `Connection` and `EndpointWriter` name here.
package app.net

import kotlinx.coroutines.CancellableContinuation

typealias Connection = Unit

typealias EndpointWriter = Unit

class HandlerReferences {
    @Volatile
    var readHandlerReference: CancellableContinuation<EndpointWriter>? = null

    @Volatile
    var writeHandlerReference: CancellableContinuation<EndpointWriter>? = null

    @Volatile
    var connectHandlerReference: CancellableContinuation<Connection>? = null

    @Volatile
    var acceptHandlerReference: CancellableContinuation<Connection>? = null
}
