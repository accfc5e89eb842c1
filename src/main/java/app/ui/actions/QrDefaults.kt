package app.ui.actions

import app.qr.shapes.DefaultShape
import app.qrscope.SyvaRenScope
import syvaren.QrVectorShapes

/** The QR code's default shapes (square pixels, balls and frames), with the scope's central symmetry. */
object QrDefaults {
    val shapes: (SyvaRenScope) -> Unit = { scope ->
        val options = scope.builder
        options.shapes = QrVectorShapes.copy(options.shapes, DefaultShape, DefaultShape, DefaultShape, scope.centralSymmetry, 0)
    }
}
