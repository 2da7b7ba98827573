package de.talrato.c24.signup.pages.account.employmentinformation.composables

/**
 * Holds a list of options to select from on the bottom sheets.
 */
data class OptionsList(val options: List<OptionData>)
