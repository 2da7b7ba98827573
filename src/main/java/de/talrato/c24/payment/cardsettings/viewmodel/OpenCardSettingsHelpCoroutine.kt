package de.talrato.c24.payment.cardsettings.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet

internal fun CardSettingsViewModel.openCardSettingsHelpCoroutine() {
    // This always opens the cash-withdrawal article, whatever card is selected.
    helpCenterNavigationHelper.showContactBottomSheet(zendeskData.cashWithdrawArticleId)
}
