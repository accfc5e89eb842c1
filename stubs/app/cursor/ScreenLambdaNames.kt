// A text field's cursor animation as app/ui4's ScreenLambda remembers it (app.cursor.CursorAnimation: Compose foundation's
// CursorAnimationState, kept internal there), written from it: it reads no member of it.
package app.cursor

class CursorAnimation
