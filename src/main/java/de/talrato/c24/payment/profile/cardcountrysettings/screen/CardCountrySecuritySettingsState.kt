/*
 * Holds the immutable UI state of the card country security screen. Europe and world each have
 * their own available, on and loading flags, and all of them default to false.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.screen

import de.talrato.c24.base.data.DialogData

data class CardCountrySecuritySettingsState(
    val screenTitle: String = "",
    val screenDescription: String = "",
    val dialogData: DialogData? = null,
    val isEuropeAvailable: Boolean = false,
    val isEuropeTurnedOn: Boolean = false,
    val isEuropeLoading: Boolean = false,
    val isWorldAvailable: Boolean = false,
    val isWorldTurnedOn: Boolean = false,
    val isWorldLoading: Boolean = false,
)
