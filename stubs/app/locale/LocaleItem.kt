// Stand-in for Compose ui-text's Locale under the name app/locale's LocaleList copy gives it (app.locale.LocaleItem).
package app.locale

typealias LocaleItem = androidx.compose.ui.text.intl.Locale
