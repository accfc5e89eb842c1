// Stand-in for Compose Material's (not Material 3's) Icon and Text, which are not served: the two overloads
// app/detail's ButtonContentLambda calls, handing on to Material 3's (material3-android 1.3.1, served).
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon(imageVector, contentDescription, modifier) */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier)

/** Text(text, modifier) */
@Composable
fun Text(text: String, modifier: Modifier = Modifier) = androidx.compose.material3.Text(text, modifier)
