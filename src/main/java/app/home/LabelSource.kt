package app.home

/** A search filter, under the name LabelSelector gives it. */
typealias LabelSource = EnablementOption
