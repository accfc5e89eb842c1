package app.layout

import app.home2.HomeSizing
import app.home2.HomeSpacing

/** How Home lays out its rows: the space between them and the size of their cards. */
class LayoutSpec(val spacing: HomeSpacing, val sizing: HomeSizing)
