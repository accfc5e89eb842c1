package app.files

import domain.download.CatalogSource
import java.io.File

/** The file [name] in this directory, as a download writes and reads it. */
fun File.readPatch(name: String): CatalogSource = CatalogSource(File(this, name))
