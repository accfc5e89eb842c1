// TV Material 3's shapes under the minified names app/epg/ui2's ComposeContentLambda reads them by (kind 0): the shape
// scale's local (app.ui3.e0_2.a, the stand-in's LocalShapes: s3's e0_2) and the scale (d0_2, its Shapes; the size
// read, `c`, is read beside the caller).
package app.ui3

import androidx.tv.material3.Shapes

typealias d0_2 = Shapes

typealias e0_2 = s3.e0_2
