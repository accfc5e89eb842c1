// Stand-in names (app.semantics): Compose ui's GraphicsLayerScope as app/ui4's SemanticsFlagLambda reads it, the
// graphics-layer block of an animated visibility (`graphicsLayer { clip = !disableClip && isEnabled() }`).
// FlagReceiverImpl is the scope's one implementation, which R8 cast to (its clip setter: app/ui4's setFlag).
package app.semantics

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias FlagReceiver = GraphicsLayerScope

typealias FlagReceiverImpl = GraphicsLayerScope

