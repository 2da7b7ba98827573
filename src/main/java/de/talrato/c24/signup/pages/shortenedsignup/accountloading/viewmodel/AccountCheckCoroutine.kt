package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

internal suspend fun AccountLoadingViewModel.checkAccount(
    navigationDelegate: AppNavigator,
) {
    isLoading.j(false)
    contactSheetAvailable.j(true)
    // A true logout result opens the promo sheet; otherwise the contact sheet is withdrawn again.
    if (userRepository.logout()) {
        openPromoCodeBottomSheet(navigationDelegate)
    } else {
        loadingLiveData.j(true)
        contactSheetAvailable.j(false)
    }
}
