package de.talrato.c24.kws.data.network

/** Who runs the account change service (the "provider" field, constant names). */
enum class AccountChangeServiceProvider {
    Check24,
    Finleap,
    Check24WebView,
}
