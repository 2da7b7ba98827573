/*
 * Screen snapshot: the subtitle, the listed consequences, and the optional consequence shown in
 * the highlighted info tile.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation.viewmodel

import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence

data class AccountPlanChangeDowngradeInformationState(
    val subTitle: String,
    val consequences: List<DowngradeConsequence>,
    val highlightedConsequence: DowngradeConsequence?
)
