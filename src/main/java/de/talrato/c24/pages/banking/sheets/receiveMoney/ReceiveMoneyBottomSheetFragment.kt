/*
 * Bottom sheet offering three actions for receiving money: paying in, sharing account details and
 * a contact action, each wired to the view model through debounced clicks. Its view model is
 * resolved lazily through ViewModelLazyProvider, with the fragment itself as the store owner.
 * collectViewModelData feeds flows from the view model into the views as subtitles, alert dialogs
 * and the visibility of the contact action. It also runs permission checks and reports each result
 * back to the view model. Sharing depends on a maintenance flag: the details are shared as plain
 * text while the QR feature is in maintenance, and otherwise the sheet navigates to the QR code
 * sheet.
 */
package de.talrato.c24.pages.banking.sheets.receiveMoney

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AccountShareBottomSheetBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.ViewModelFragment
import de.talrato.c24.base.pages.showAlertDialog
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel.ReceiveMoneyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.get

class ReceiveMoneyBottomSheetFragment : ViewModelFragment<ReceiveMoneyViewModel, AccountShareBottomSheetBinding>(R.layout.receive_money_bottom_sheet) {
    /**
     * The lazy is not synchronized, so first access must come from the main thread. The fragment
     * itself is passed as the store owner, so the view model is kept in this fragment's own store
     * and not in an activity's store.
     */
    override val viewModel: ReceiveMoneyViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyProvider(this, null, { this }, null, null)
    )

    override fun bindView(view: View) = AccountShareBottomSheetBinding.bind(view)
    override fun initUI(viewBinding: AccountShareBottomSheetBinding) {
        viewBinding.payIn.setDebouncedClickAction {
            viewModel.onTransferMoneyClick()
        }
        viewBinding.shareAccountData.setDebouncedClickAction {
            val context = requireContext()
            // The event is tracked before the data check, so it is logged even when
            // qrCodeBottomSheetData is null and nothing is shared.
            trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "shareAccountDetails")
            // While the QR code feature is in maintenance the account data is shared as plain text
            if (viewModel.get<AppConfigRepository>().isInMaintenance(FeatureEnum.QrCodeAccountDetails)) {
                viewModel.qrCodeBottomSheetData?.let { data ->
                    val shareText = "${data.userName}\n${data.iban}\n${data.bic}"
                    val title = viewModel.app.getString(R.string.share_user_data)
                    viewModel.intentUtil.shareText(context, title, shareText)
                }
            } else {
                viewModel.qrCodeBottomSheetData?.let { data ->
                    viewModel.navigator.navigateToAccountQrCodeBottomSheetFragment(data)
                }
            }
        }
        viewBinding.contactMoneyReceive.setDebouncedClickAction {
            viewModel.onContactClickedEvent()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
    }

    override fun CoroutineScope.collectViewModelData(viewModel: ReceiveMoneyViewModel, viewBinding: AccountShareBottomSheetBinding) {
        // The scope is kept here because inside with(viewModel) the receiver this refers to the
        // view model, not the coroutine scope.
        val scope = this
        with(viewModel) {
            promoCodeStateFlow.onEach { viewBinding.payIn.setSubTitle(it) }.launchIn(scope)
            sharedCodeStateFlow.onEach { viewBinding.shareAccountData.setSubTitle(it) }.launchIn(scope)
            sharedCodeEvents.onEach { showAlertDialog(it) }.launchIn(scope)
            permissionEventsReadOnly.onEach {
                val fragment = this@ReceiveMoneyBottomSheetFragment
                val context = fragment.context
                // A null context, as when the fragment is detached, skips the grant check and
                // falls through to the rationale check.
                if (context != null && NavigationUtils.hasPermission(context, Manifest.permission.READ_CONTACTS)) {
                    fragment.viewModel.onPermissionStatusChanged(PermissionResult.GRANTED)
                } else if (NavigationUtils.shouldShowContactsRationale(fragment)) {
                    fragment.viewModel.onPermissionStatusChanged(PermissionResult.NEVER_ASK_SELECTED)
                } else {
                    fragment.viewModel.onPermissionStatusChanged(PermissionResult.NOT_GRANTED)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            shareEventsReadOnly.onEach {
                viewBinding.contactMoneyReceive.isVisible = it
            }.launchIn(scope)
        }
    }
}
