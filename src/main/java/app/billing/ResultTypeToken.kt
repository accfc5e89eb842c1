/*
 * Subclassing Kodein's TypeReference keeps the ItemModel type argument available at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.billing

import org.kodein.type.TypeReference

class ResultTypeToken : TypeReference<ItemModel>()
