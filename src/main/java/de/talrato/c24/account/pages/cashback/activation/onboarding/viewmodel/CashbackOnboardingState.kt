package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel

import de.talrato.c24.base.data.cashback.CashbackPartnerIcon

/**
 * UI state of the cashback onboarding screen.
 */
data class CashbackOnboardingState(
    val isLoading: Boolean = false,
    val partnerIcons: List<CashbackPartnerIcon>? = null,
    val hasBackButton: Boolean = false
)
