// Stand-in name: Compose ui's Modifier.Node under the name app/ui/input's nodes extend (modifier.ModifierNode).
package modifier

import androidx.compose.ui.Modifier

abstract class ModifierNode : Modifier.Node()
