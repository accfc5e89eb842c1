package app.database

import app.di5.repositoryBindings
import org.kodein.di.DI

/** The databases and the library's repositories: app/di5's repositoryBindings. */
val databaseModule: DI.Builder.() -> Unit = repositoryBindings
