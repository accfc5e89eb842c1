/*
 * Draws one cast member as a 160 dp pressable card, with their name over their role, each cut to
 * one line. On press it asks the navigator from the composition local to open the actor's page by
 * id.
 */
package app.actor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.billing.Actor
import app.locals.LocalAppNavigator
import app.navigation.ActorDestination
import app.ui.compose.test

/** An actor of a title's cast: their name and role; pressed, their page (/actor). */
@Composable
fun ActorCard(actor: Actor) {
    // Read here during composition, because composition locals can't be read inside the click
    // lambda.
    val navigator = LocalAppNavigator.current
    Surface(onClick = { navigator.navigate(ActorDestination(actor.id), null) }, modifier = Modifier.width(160.dp).test("Vod.Actor.${actor.name}")) {
        Column(Modifier.padding(12.dp)) {
            Text(actor.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            // A null role is drawn as empty text rather than skipped.
            Text(actor.role.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
        }
    }
}
