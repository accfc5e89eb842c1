// Coil 2's ImageRequest under its minified name (U3.j_2; U3 is coil.request), as app/ui4's ParamsLambda hands it to
// the app's image (W6.h_2.s).
package U3

typealias j_2 = coil.request.ImageRequest
