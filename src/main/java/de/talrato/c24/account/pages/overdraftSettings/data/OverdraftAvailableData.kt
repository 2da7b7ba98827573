/*
 * Bundles the formatted active limit, the seek bar amounts and the discreet-mode flag passed to
 * OverdraftAvailableView.setData.
 */
package de.talrato.c24.account.pages.overdraftSettings.data

data class OverdraftAvailableData(
    var overdraftActiveLimitAmount: String,
    val overdraftSeekbarData: OverdraftSeekBarData,
    val discreetModeEnabled: Boolean = false
)
