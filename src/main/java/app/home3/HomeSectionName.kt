package app.home3

/** A Home row's kind, under the name app/ui4's ScreenLambda switches over and app/injection's TypeTokenFortythree names. */
typealias HomeSection = HomeSectionType
