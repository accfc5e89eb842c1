// Stand-in for the QR styling library's builder scopes (not served) under the names the first commit's Kotlin
// uses (app.qrscope): each hands on to the one options builder.
package app.qrscope

import app.qr.Builder

typealias QrOptionsScope = app.qr.scope.RequestScope

/** The colours scope: [a] the builder (ui/epg's DrawLambda sets its colours). */
class QrColorsScope(@JvmField val a: Builder)

class QrLogoScope(val builder: Builder)

/** The shapes scope; [centralSymmetry] as the shapes take it. */
class SyvaRenScope(val builder: Builder, val centralSymmetry: Boolean)
