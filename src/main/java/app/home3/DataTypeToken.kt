package app.home3

import app.domain.entities.ItemEntity
import org.kodein.type.TypeReference

/**
 * Subclassing lets Kodein read ItemEntity from the generic supertype at runtime.
 */
class DataTypeToken : TypeReference<ItemEntity>() {}
