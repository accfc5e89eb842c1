// Stand-in for the QR styling library's data and option holders (not served) under the names the first commit uses
// (app.qr.data).
package app.qr.data

/** A URL as the code's text. */
class Url(val text: String)

/** Whether a fourth eye is drawn (nothing reads it). */
class Frame

/** The error correction level (nothing reads it: ZXing's default). */
class CodeOptions
