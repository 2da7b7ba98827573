package de.talrato.c24.base.maintenance.enums

/**
 * Environment the video ident SDK runs against, from the app config; Mocked skips the real ident.
 */
enum class IdNowEnvironment {
    Production,
    Mocked
}
