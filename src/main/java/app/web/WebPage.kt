package app.web

/** A page the in-app web view loads. */
data class WebPage(val url: String)
