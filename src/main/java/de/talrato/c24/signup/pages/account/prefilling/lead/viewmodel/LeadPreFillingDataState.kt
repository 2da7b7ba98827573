/*
 * Holds one immutable snapshot of the lead page: text for each data section, plus error and
 * loading flags.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel

data class LeadPreFillingDataState(
    val title: String,
    val description: String,
    val email: String,
    val name: String,
    val address: String,
    val birthdayBirthplaceNationality: String,
    val employment: String,
    val tax: String,
    val showError: Boolean,
    val isPageLoading: Boolean,
    val isCtaLoading: Boolean,
)
