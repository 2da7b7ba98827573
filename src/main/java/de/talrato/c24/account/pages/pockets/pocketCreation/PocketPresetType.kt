package de.talrato.c24.account.pages.pockets.pocketCreation

/**
 * The kinds of the built-in pocket presets in [PocketPresetData.PRESETS]; a preset is selected by
 * its type.
 */
enum class PocketPresetType {
    Savings,
    Shopping,
    LeisureTime,
    FixCosts,
    Household,
    Vacation,
}
