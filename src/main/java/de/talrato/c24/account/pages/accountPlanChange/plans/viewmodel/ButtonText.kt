/*
 * Describes an optional label and an optional button; by default both are hidden and both texts
 * are null.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

data class ButtonText(
    val labelIsVisible: Boolean = false,
    val labelText: String? = null,
    val buttonIsVisible: Boolean = false,
    val buttonText: String? = null
)
