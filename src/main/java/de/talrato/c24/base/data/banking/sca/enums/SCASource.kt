package de.talrato.c24.base.data.banking.sca.enums

/**
 * Origin of a strong customer authentication request: the web app, the multibanking providers
 * (Finapi, Petafuel, Karma), or investments. Sent and stored by name. Karma keeps ordinal 4, which
 * the start page's SCA click handler matches by position.
 */
enum class SCASource {
    WebApp,
    Finapi,
    Petafuel,
    Investments,
    Karma,
}
