/*
 * Opens the account QR code bottom sheet for accountQrCodeData, returning at once when that data
 * is null.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.java.KoinJavaComponent.get

suspend fun AccountOverviewViewModel.showAccountQrCode() {
    val qrCodeData = accountQrCodeData ?: return
    val feature = FeatureEnum.QrCodeAccountDetails
    val isEnabled = get<AppConfigRepository>(AppConfigRepository::class.java)
        .isFeatureEnabledForNavigation(
            navigationDelegate,
            feature,
            true,
            false,
            false,
            false
        )
    // The sheet opens only when the check for QrCodeAccountDetails returns false.
    if (!isEnabled) {
        navigationDelegate.navigateToAccountQrCodeBottomSheetFragment(qrCodeData)
    }
}
