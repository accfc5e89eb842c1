package app.settings

import app.home3.EmbeddedDns
import app.ui.actions.DnsResolver

/** The DNS setting (NetworkSettings.embeddedDNS) as the settings menu names it: each choice is labelled by its address. */
typealias Dns = EmbeddedDns

/** The address of the choice's DNS-over-HTTPS resolver (DnsResolver); the system's DNS is named as it is. */
fun Dns.getUrl(): String = if (this == EmbeddedDns.System) name else DnsResolver.GetDNSFromName(name)
