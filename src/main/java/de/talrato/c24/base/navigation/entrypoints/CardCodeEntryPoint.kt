package de.talrato.c24.base.navigation.entrypoints

/**
 * Where the card code entry was opened from (the constant EntryPointSwitchMaps names).
 */
enum class CardCodeEntryPoint {
    CardCode
}
