/*
 * Opens the account QR code bottom sheet with the view model's qrCodeData. It returns at once when
 * that data is null. It navigates only when the QrCodeAccountDetails navigation check in app
 * config returns false.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class ShowQrCodeBottomSheetCoroutine(
    private val viewModel: PocketSettingsViewModel,
) {
    suspend operator fun invoke() {
        val data = viewModel.qrCodeData ?: return
        val fe = FeatureEnum.QrCodeAccountDetails
        val appConfigRepository: AppConfigRepository = GlobalContext.get().get()
        if (!appConfigRepository.isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                fe,
                true,
                false,
                false,
                false,
            )
        ) {
            // data is the non-null value read at the start, so this call is not affected if
            // qrCodeData changes meanwhile.
            viewModel.navigationDelegate.navigateToAccountQrCodeBottomSheetFragment(data)
        }
    }
}
