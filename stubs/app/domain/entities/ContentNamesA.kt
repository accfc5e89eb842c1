// Stand-in name written from app/epg/ui2's ComposeContentLambda (case 10 hands one to a list item's click, kind 22 of
// app.callbacks.Z_2): declared from its callers; no member of it is read where it builds.
package app.domain.entities

interface U1_2
