/*
 * Shows an account's holder name, IBAN, BIC and QR code in an expanded bottom sheet.
 * AccountQrCodeViewModel supplies the text through sheetData and the QR image file through
 * qrCodeFileData, and the fragment observes both. The share button and the copy listeners read the
 * same sheet data. bindView creates an AccountDetailsBinding, and initUI and observeViewModelData
 * cast to that type, so the three must stay in step. While the fragment is resumed,
 * qrCodeHideBalance.isLoading is held true.
 */
package de.talrato.c24.pages.banking.sheets.qrCode

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AccountDetailsBinding
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.extensions.CopyOnLongClickListener
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.pages.banking.sheets.qrCode.viewModel.AccountQrCodeViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountQrCodeBottomSheetFragment :
    BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.account_qr_code_bottom_sheet) {
    /**
     * Koin's viewModel delegate is lazy, so the view model is resolved on first access to
     * viewModel.
     */
    private val viewModelDelegate = viewModel<AccountQrCodeViewModel>()
    override val viewModel: AccountQrCodeViewModel by viewModelDelegate

    /**
     * ProductInfo is fetched from Koin on first use, and only its priority is read, for the
     * long-click copy listener.
     */
    private val displayUtilsDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ProductInfo>() }
    /**
     * The loader is built with requireContext(), so its first access must come while the fragment
     * is attached; the QR-file observer is where that happens.
     */
    private val imageLoaderDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ImageLoader> { parametersOf(requireContext()) } }

    override fun bindView(view: View): ViewBinding = AccountDetailsBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        binding as AccountDetailsBinding
        viewModel.apply {
            // With userName "A", iban "DE1" and bic "XYZ", the shared text is "A\nDE1\nXYZ". If
            // sheetData has no value yet, tapping shares nothing.
            binding.shareButton.setDebouncedClickAction {
                val context = requireContext()
                sheetData.value?.let {
                    val shareText =
                        "${it.userName}\n${it.iban}\n${it.bic}"
                    val shareName = app.getString(R.string.share_user_data)
                    intentUtil.shareText(context, shareName, shareText)
                }
            }

            // A long press copies the holder name, labelled with the account-name string.
            binding.accountHolderName.setOnLongClickListener(
                CopyOnLongClickListener(
                    binding.accountHolderName,
                    getString(R.string.account_screen_account_name),
                    displayUtilsDelegate.value.priority
                )
            )

            // The IBAN and BIC views pass their title and text to buildAccountDetailItem; the
            // callback's third argument is ignored.
            binding.iban.setOnCopyValueCallback { title, text, _ -> viewModel.buildAccountDetailItem(title, text) }

            binding.bic.setOnCopyValueCallback { title, text, _ -> viewModel.buildAccountDetailItem(title, text) }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        viewModel as AccountQrCodeViewModel
        binding as AccountDetailsBinding

        // Each emission rewrites all four fields, so the view always shows the latest sheet data.
        viewModel.sheetData.observe(viewLifecycleOwner) {
            binding.apply {
                headerTitle.setText(it.headerTitle)
                accountHolderName.text = it.userName
                iban.text = it.iban
                bic.text = it.bic
            }
        }

        // Each new file emitted is loaded into qrIcon.
        viewModel.qrCodeFileData.observe(viewLifecycleOwner) {
            imageLoaderDelegate.value.loadFile(
                imageFile = it,
                imageView = binding.qrIcon,
                onError = { throwable ->
                    it.delete()
                    throwable?.let { error ->
                        this@AccountQrCodeBottomSheetFragment.viewModel.crashUtils.logWithDefaults(
                            "AccountQrCode Scan failed: ${error.message}",
                            CrashReportLevel.ERROR
                        )
                    }
                    context?.let {
                        showSnackbar(getString(R.string.general_error))
                    }
                    false
                }
            ) { false }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The expanded state is set only when the dialog really is a BottomSheetDialog. The dialog
        // is then passed to getBottomSheetBehavior, whose result is what gets returned.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return getBottomSheetBehavior(dialog)
    }

    /**
     * This pairs with onResume, so isLoading is true only between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        viewModel.qrCodeHideBalance.isLoading.value = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.qrCodeHideBalance.isLoading.value = true
    }
}
