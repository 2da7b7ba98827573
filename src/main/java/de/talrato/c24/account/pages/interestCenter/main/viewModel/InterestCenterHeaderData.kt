/*
 * Header texts; every field defaults to null, so an empty header needs no arguments.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

data class InterestCenterHeaderData(
    val interestTotal: String? = null,
    val interestReceived: String? = null,
    val interestPreliminary: String? = null,
    val year: String? = null
)
