/*
 * Suspend extension that posts isLoading false and shows the contact sheet, then relaunches the
 * account check if userRepository.logout() returns true, else posts loadingLiveData true and hides
 * the sheet.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

internal suspend fun AccountLoadingViewModel.checkAccount(
    navigationDelegate: AppNavigator,
) {
    isLoading.postValue(false)
    contactSheetAvailable.postValue(true)
    if (userRepository.logout()) {
        openPromoCodeBottomSheet(navigationDelegate)
    } else {
        loadingLiveData.postValue(true)
        contactSheetAvailable.postValue(false)
    }
}
