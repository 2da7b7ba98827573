package de.talrato.c24.pages.more.dataManager.data

/**
 * Holds information about the state of data in more tab.
 */
data class MoreTabDataState(
    val showOverdraft: Boolean,
    val showAragAccountProtection: Boolean,
    val isBasicAccount: Boolean,
)
