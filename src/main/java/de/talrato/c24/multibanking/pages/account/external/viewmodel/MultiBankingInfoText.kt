/*
 * Holds optional title, detail and link texts, all mutable and null by default.
 */
package de.talrato.c24.multibanking.pages.account.external.viewmodel

data class MultiBankingInfoText(
    var titleText: String? = null,
    var detailText: String? = null,
    var linkText: String? = null
)
