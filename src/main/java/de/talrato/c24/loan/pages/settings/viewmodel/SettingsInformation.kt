/*
 * Sealed base for information entries, kept as a hierarchy separate from SettingsAction.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import androidx.annotation.StringRes

sealed class SettingsInformation(
    @StringRes val titleResId: Int,
    open val subtitle: String,
    val icon: String
)
