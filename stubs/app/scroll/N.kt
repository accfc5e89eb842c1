// A name (app.scroll.N) that only app/ui4's ParamsLambda names: the lazy list U0_2.x's state (the README reads it as
// a lazy list's), of a list no file holds. Declared so the restart lambda builds; nothing in it is read.
package app.scroll

class N
