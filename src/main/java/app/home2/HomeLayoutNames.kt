package app.home2

/** Which of Home's two layouts shows (the groups or the rows), under the name the view model gives it. */
typealias LayoutMode = HomeSection

/** The space between Home's rows. */
enum class HomeSpacing { Medium }

/** The size of Home's cards. */
enum class HomeSizing { Medium }
