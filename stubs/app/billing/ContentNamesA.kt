// Stand-in name written from app/epg/ui2's ComposeContentLambda (case 9 hands one to a row's action, L6.t_2): declared
// from its callers; no member of it is read where it builds.
package app.billing

interface K_2
