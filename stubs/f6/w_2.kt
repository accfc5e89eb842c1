// A minified name (f6.w_2) that only app/ui4's ParamsLambda names: the fourth argument of the lazy list U0_2.x, which
// no file holds or tells more of. Declared so the restart lambda builds; nothing in it is read.
package f6

class w_2
