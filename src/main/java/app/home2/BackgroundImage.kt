package app.home2

/** The backdrop image of Home's header, as HomeHeaderState holds it beside the title and logo (only its equality and hash are read). */
interface BackgroundImage
