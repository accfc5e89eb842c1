package app.core

/** Marks the application: the component that installs the app's graph at start. */
interface AppComponent
