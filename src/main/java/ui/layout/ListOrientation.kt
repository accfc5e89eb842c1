package ui.layout

/** Which way an OrientedList lays its items (the guide's time slots: across). */
enum class ListOrientation {
    HORIZONTAL,
}
