package app.util.base

/** Any item handed to NullCheckLambda, the callback that does nothing with it. */
typealias ActionItem = Any?
