package de.talrato.c24.account.pages.account.detail.composables

/**
 * Info bar below the account header: the tagline shown in the bar and the optional info text that
 * the info icon opens.
 */
data class AdditionalInfoBarData(
    val tagline: String,
    val info: String?,
)
