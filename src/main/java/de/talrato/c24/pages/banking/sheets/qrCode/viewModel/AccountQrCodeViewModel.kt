/*
 * Holds the data for an account QR code sheet. onCreate reads the navigation arguments from the
 * bundle, publishes them in sheetData, and turns their picture path into a File exposed through
 * qrCodeFileData. buildAccountDetailItem copies one labelled account value to the clipboard and
 * compares the label with string resources to decide whether extra dots are added. Both LiveData
 * start without a value, so observers see nothing until onCreate has run.
 */
package de.talrato.c24.pages.banking.sheets.qrCode.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.LoadingStateHolder
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.pages.banking.sheets.qrCode.AccountQrCodeBottomSheetArgs
import java.io.File

class AccountQrCodeViewModel(
    app: Application,
    internal val intentUtil: FileShareHelper,
    internal val crashUtils: CrashReporter,
    private val buildProvider: ProductInfo,
    internal val qrCodeHideBalance: LoadingStateHolder,
) : BasePageViewModel(app) {
    internal val sheetData = MutableLiveData<AccountQrCodeBottomSheetData>()
    private val qrCodeFile = MutableLiveData<File>()
    /**
     * This is the same MutableLiveData object as qrCodeFile, so holders of qrCodeFileData can also
     * set it.
     */
    val qrCodeFileData = qrCodeFile

    fun buildAccountDetailItem(label: String, value: String): Boolean {
        // Labels are compared with the localized resource text, so a label that differs in any
        // character counts as neither BIC nor name and is copied with addTwoDots set to true.
        val isRecipientLabel = label == getApp().getString(R.string.overview_bottom_sheet_account_holder_bic) ||
            label == getApp().getString(R.string.overview_bottom_sheet_account_holder_name)
        // Only the BIC and name labels are copied without the extra dots
        val addTwoDots = when {
            isRecipientLabel -> false
            label == getApp().getString(R.string.overview_bottom_sheet_account_holder_iban) -> true
            else -> true
        }
        return AccountScreenUtils.copyTextToClipboard(getApp(), label, value, addTwoDots, buildProvider.priority)
    }

    override fun onCreate(arguments: Bundle) {
        val args = AccountQrCodeBottomSheetArgs.fromBundle(arguments)
        val data = args.bottomSheetData
        // setValue must be called on the main thread; sheetData is published before the file.
        sheetData.setValue(data)
        // This only builds the File object from picturePath; whether the file exists is not
        // checked here.
        qrCodeFile.setValue(File(data.picturePath))
    }
}
