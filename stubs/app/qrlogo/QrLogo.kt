// Stand-in for the QR styling library's logo padding and shape (not served) under the names the first commit uses
// (app.qrlogo): the defaults (no padding, a square).
package app.qrlogo

class LogoPadding

class LogoShape
