/*
 * Holds the display state of the plan-change overview. Every field has a default, so
 * OverviewUiData() gives empty texts, no card, an unchecked box and a disabled, idle button.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.commonUiCompose.components.LinkInfo

data class OverviewUiData(
    val accountPlanName: String = "",
    val dateOfChange: String = "",
    val cardColor: CardColorEnum? = null,
    val nameOnCard: String = "",
    val address: String = "",
    val checkBoxIsChecked: Boolean = false,
    val checkBoxText: String? = null,
    val checkBoxLabelLinks: List<LinkInfo> = emptyList(),
    val buttonIsEnabled: Boolean = false,
    val buttonIsLoading: Boolean = false
)
