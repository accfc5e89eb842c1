package fr.selleren.atv.modifiers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.input.ProgressDotsNode

/*
 * The loading dots node's settings (app/ui/input's ProgressDotsNode, a Java node whose fields hold Compose's values
 * unboxed) under the names CardPlaceholderElement sets them by: whether the dots show, their size as a fraction of
 * the height, the space between them and their colour.
 */

internal var ProgressDotsNode.visible: Boolean
    get() = loading
    set(value) {
        loading = value
    }

internal var ProgressDotsNode.scale: Float
    get() = dotSizeFraction
    set(value) {
        dotSizeFraction = value
    }

internal var ProgressDotsNode.spacing: Dp
    get() = Dp(dotSpacing)
    set(value) {
        dotSpacing = value.value
    }

internal var ProgressDotsNode.color: Color
    get() = Color(dotColor.toULong())
    set(value) {
        dotColor = value.value.toLong()
    }
