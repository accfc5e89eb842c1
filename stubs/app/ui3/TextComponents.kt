// Stand-in name: TV Material 3's Text (not served) under the name of its file class, as app/ui's StatusTextContent
// calls it (app.ui3.TextComponent(text, modifier, overflow, maxLines)): the stand-in's Text (stubs/androidx/tv/material3).
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Text

@Composable
fun TextComponent(text: String, modifier: Modifier, overflow: TextOverflow, maxLines: Int) =
    Text(text, modifier, overflow = overflow, maxLines = maxLines)
