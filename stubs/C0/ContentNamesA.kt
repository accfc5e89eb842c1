// Stand-in names: Compose ui's layout node factory and node setters' types under their minified names (R8 package C0),
// as app/epg/ui2's ComposeContentLambda types ComposeUiNode.Constructor and the setters (C0.i_2's).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package C0

import androidx.compose.ui.node.ComposeUiNode

/** A node factory (ComposeUiNode.Constructor's type) */
typealias h_2 = () -> ComposeUiNode

/** A node setter, whatever the value it sets (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) */
typealias g_2 = ComposeUiNode.(Nothing) -> Unit
