/*
 * Holds three strings for the overdraft information screen.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

public data class OverdraftInformationTexts(
    val firstText: String,
    val secondText: String,
    val thirdText: String
)
