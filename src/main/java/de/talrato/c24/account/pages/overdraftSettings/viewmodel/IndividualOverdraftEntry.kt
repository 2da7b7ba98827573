package de.talrato.c24.account.pages.overdraftSettings.viewmodel

/**
 * The individual overdraft offer shown in the settings state; None while there is no offer.
 */
sealed class IndividualOverdraftEntry {
    object None : IndividualOverdraftEntry()
}
