package de.talrato.c24.base.navigation.entrypoints

/**
 * Where the password setup was opened from (the constant EntryPointSwitchMaps names).
 */
enum class PasswordSetupEntryPoint {
    SetPasswordPage
}
