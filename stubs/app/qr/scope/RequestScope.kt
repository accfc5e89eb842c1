// Stand-in for the QR styling library's options builder scope (not served) under the name the first commit uses
// (app.qr.scope.RequestScope; app.qrscope.QrOptionsScope in Kotlin callers).
package app.qr.scope

import app.qr.Builder

class RequestScope(val builder: Builder)
