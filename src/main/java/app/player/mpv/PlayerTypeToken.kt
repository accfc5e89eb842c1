/*
 * Kodein type token that keeps the full PremiumResolver type for dependency lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.player.mpv

import app.billing.PremiumResolver
import org.kodein.type.TypeReference

class PlayerTypeToken: TypeReference<PremiumResolver>()
