/*
 * Captures the DataSource type so Kodein can resolve the source store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync4

import app.billing.DataSource
import org.kodein.type.TypeReference

class WorkSpecDaoTypeToken : TypeReference<DataSource>()
