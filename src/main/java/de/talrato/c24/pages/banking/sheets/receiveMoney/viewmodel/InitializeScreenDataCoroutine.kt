/*
 * Fills the receive-money view model from the sheet's navigation arguments: subtitle texts, the
 * matching account or pocket, pay-in availability, the share flag and the tracking screen name.
 * The steps run in order, so both lookups finish before the share flag and tracking name read
 * their results.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.pages.banking.sheets.receiveMoney.ReceiveMoneyBottomSheetFragmentArgs
import org.koin.core.component.get

internal suspend fun initializeScreenDataCoroutine(bundle: Bundle, viewModel: ReceiveMoneyViewModel) {
  val safeArgs = ReceiveMoneyBottomSheetFragmentArgs.fromBundle(bundle)
  viewModel.apply {
    qrCodeBottomSheetData = safeArgs.accountQrCodeBottomSheetData
    // Non-shared accounts get a subtitle formatted with the account type, while shared ones get a
    // fixed text.
    if (safeArgs.isSharedAccount.not()) {
      val accountType = safeArgs.accountType
      promoCodeState.emit(app.getString(R.string.receive_money_bottom_sheet_payin_subTitle, accountType))
    } else {
      promoCodeState.emit(
          app.getString(R.string.receive_money_bottom_sheet_payin_shared_account_subTitle)
      )
    }

    // The same account number is looked up both as an account and as a pocket, and either result
    // may be null.
    accountQrCode = bankAccountRepository.findAccountById(safeArgs.accountNumber)
    selectedPocket = getPocketUseCase.pocketRepository.getPocket(safeArgs.accountNumber)
    val appConfigRepository = get<AppConfigRepository>()
    // The QR-code account-details feature flag decides which share subtitle is emitted.
    if (appConfigRepository.isFeatureVisible(FeatureEnum.QrCodeAccountDetails)) {
      val text = app.getString(R.string.receive_money_bottom_sheet_qr_code_turned_off_subTitle)
      sharedCodeState.emit(text)
    } else {
      val text = app.getString(R.string.receive_money_bottom_sheet_share_account_subTitle)
      sharedCodeState.emit(text)
    }

    isSharing = hasAccountsForPayInUseCase.hasAccountsForPayIn()
    // Sharing is offered only when the user owns the shared account and the contact book feature
    // is hidden, so a missing account yields false.
    shareEvents.emit(
        accountQrCode?.sharedAccountData?.me?.isOwner == true &&
            get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ContactBook).not()
    )

    // An account takes precedence over a pocket; for example, a Pocket owned by someone else gives
    // pocketDetailSharedWithMe.
    trackingScreen = if (accountQrCode != null) {
      if (accountQrCode?.sharedAccountData?.me?.isOwner == false) {
        "accountDetailSharedWithMe"
      } else {
        "accountDetail"
      }
    } else if (selectedPocket != null) {
      val shared = selectedPocket?.sharedAccountData?.me?.isOwner == false
      when (selectedPocket?.productType) {
        PocketType.PocketInterest -> "pocketInterestDetail"
        PocketType.JointPocket,
        PocketType.Pocket -> if (shared) "pocketDetailSharedWithMe" else "pocketDetail"
        null -> "pocketInterestDetail"
      }
    } else {
      "accountDetail"
    }
  }
}
