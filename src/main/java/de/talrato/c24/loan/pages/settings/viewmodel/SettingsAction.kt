/*
 * Sealed base for settings actions: title resource, subtitle text, icon code.
 */
package de.talrato.c24.loan.pages.settings.viewmodel

import androidx.annotation.StringRes

sealed class SettingsAction(
    @StringRes val titleResId: Int,
    open val subtitle: String,
    val icon: String
)
