package de.talrato.c24.base.data

/**
 * Design setting of the app: follow the system setting, always light, or always dark.
 */
enum class DarkModeSetting {
    SYSTEMSETTINGS,
    LIGHT,
    DARK
}
