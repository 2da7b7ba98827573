package de.talrato.c24.base.util

/**
 * Whether a logout was started by the user or by the app (for example when the session expired).
 */
enum class ActionSource {
    Manual,
    Automatic
}
