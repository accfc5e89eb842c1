/*
 * Kodein type token that captures the DataSource type for dependency lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.domain.entities

import org.kodein.type.TypeReference

class SyncerResultTypeToken : TypeReference<DataSource>()
