/*
 * Launches refreshPartnerDetail on viewModelScope, so the refresh is cancelled when the view model
 * is cleared.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PartnerDetailViewModel.onRefresh() {
    viewModelScope.launch {
        refreshPartnerDetail()
    }
}
