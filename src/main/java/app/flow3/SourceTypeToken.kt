/*
 * Supplies Kodein with a type token for LocalSource by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.flow3

import app.billing.LocalSource
import org.kodein.type.TypeReference

class SourceTypeToken: TypeReference<LocalSource>()
