// Stand-in name of TV Material 3's colour scheme as the QR code's Kotlin callers name it (app.screen.ScreenContext).
package app.screen

typealias ScreenContext = app.ui3.Client
