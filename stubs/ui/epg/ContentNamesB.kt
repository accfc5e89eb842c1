// The receiver of app/epg/ui2's ComposeContentLambda's kind 8 (ui.epg.U_2), which it hands on to l6.p_2.a: written
// from it; no file says more of it and no member of it is read.
package ui.epg

interface U_2
