/*
 * Sets isLoading before the refresh, so once loadPartnerDetail has started the combine, the page
 * shows the skeleton while the refresh runs.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun CashbackPartnerDetailViewModel.showLoadingAndRefresh() {
    viewModelScope.launch {
        isLoading.value = true
        refreshPartnerDetail()
    }
}
