/*
 * Groups the state a plan button renders: its texts, loading and click-effect flags, the effect
 * text and an optional colour, with defaults giving an idle, empty button.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor

data class ButtonUiData(
    val buttonText: ButtonText? = null,
    val isLoading: Boolean = false,
    val showClickEffect: Boolean = false,
    val clickEffectText: String = "",
    val buttonColor: SellingPropositionColor? = null
)
