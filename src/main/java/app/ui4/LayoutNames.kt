package app.ui4

/*
 * The merged placement lambda app/ui2's LayoutLambda makes (kind 13: the placeable placed at a packed zero) is this
 * package's LayoutBlockLambda.
 */
typealias PlacementLambda = LayoutBlockLambda
