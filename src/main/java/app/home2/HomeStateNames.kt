package app.home2

import androidx.compose.ui.graphics.Color

/*
 * The second HomeViewModel's state under the names its saver and restorer (HomeStateFunction, HomeScreenFunction)
 * read and write: whether the layout can split, the group chosen, the rows' and the grid's selected index.
 */

/** Whether the layout can split (the saver's "can_split", which the restorer hands to the constructor's isTablet). */
val HomeViewModel.canSplit: Boolean get() = isTablet

/** The group chosen in the drawer. */
fun HomeViewModel.getSelectedGroup(): HomeGroup = selectedGroup.value

/** The state holding the group chosen in the drawer. */
val HomeViewModel.selectedGroupState get() = selectedGroup

/** The index of the grid's selected card: the view model's scrollIndex, which a grid card sets as it takes focus. */
val HomeViewModel.selectedGridIndex get() = scrollIndex

/** The index of the selected row: the view model's other index state (scrollOffset), beside the grid's. */
val HomeViewModel.selectedRowIndex get() = scrollOffset

/**
 * The fade of Home's backdrop (HomeScreenFunction's kind 0, drawn with BlendMode.DstIn over the content): opaque, then
 * clear, so the lower half fades out, and reversed, the left side.
 */
val fadeColors = listOf(Color.Black, Color.Transparent)
