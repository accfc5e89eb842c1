// Compose material's icon table under the name app/dispatch's ComposeLambdaWrapper reads it by (icons.IconTables).
package icons

import androidx.compose.material.icons.Icons

object IconTables {
    val table: Icons.Filled = Icons.Default
}
