/*
 * Its superType gives ChannelRepository2 the RealmDataBase type token for its Kodein lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import fr.selleren.database.base.RealmDataBase
import org.kodein.type.TypeReference

internal class ChannelDatabaseTypeToken : TypeReference<RealmDataBase>()
