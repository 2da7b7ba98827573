/*
 * Publishes a loading state to pageState; loadPartnerDetail feeds it from the combined flags.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import de.talrato.c24.base.enums.LoadingState

internal fun CashbackPartnerDetailViewModel.setPageState(state: LoadingState) {
    pageState.value = state
}
