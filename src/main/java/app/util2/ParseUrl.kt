package app.util2

import app.web.WebPage

/** The page of a web view destination's url. */
fun parseUrl(url: String): WebPage = WebPage(url)
