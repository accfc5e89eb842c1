package app.home

import androidx.compose.ui.graphics.vector.ImageVector

/** A short message the app shows over the screen: its title, its text, its icon; [isError] for a failure. */
data class InfoMessage(val title: String, val message: String, val icon: ImageVector, val isError: Boolean)
