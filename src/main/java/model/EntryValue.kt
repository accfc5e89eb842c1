package model

/** An entry's value, as app/compose's ComposeContentLambda (kind 0) takes it; written from it. */
interface EntryValue
