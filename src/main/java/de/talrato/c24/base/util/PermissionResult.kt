package de.talrato.c24.base.util

/**
 * Outcome of a runtime permission request: granted, not granted (the request can be shown again),
 * or never ask again selected.
 */
enum class PermissionResult {
    GRANTED,
    NOT_GRANTED,
    NEVER_ASK_SELECTED
}
