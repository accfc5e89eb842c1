package app.billing

import org.kodein.type.TypeReference

/**
 * Kodein type token that keeps ResumeEditName's type available at runtime.
 */
class DetailTypeToken : TypeReference<ResumeEditName>()
