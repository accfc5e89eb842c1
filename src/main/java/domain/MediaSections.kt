package domain

/* A media section and its item, as app/compose's ComposeContentLambda (kind 2) takes them; written from it. */

interface MediaSection

interface MediaItem
