/*
 * Single click listener that dispatches on the integer type to one of thirty handlers, each
 * casting target to the object it expects for that type. Most handlers take the view model from a
 * fragment and start work through launchSingleJob on its viewModelScope, with a null second
 * argument and an action object or suspend lambda. Others call listener methods, view helpers or
 * navigation delegates directly. Type and target must be paired correctly: a wrong pairing throws
 * ClassCastException on the click, and any type outside 0 to 28 falls to the money-transfer
 * template list handler.
 */
package de.talrato.c24.kws.c24kwswebview

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.multibanking.databinding.FragmentBankLoginDecoupledCaseBinding
import de.talrato.c24.multibanking.pages.multistep.children.decoupledcase.BankDecoupledCaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.transition.RedirectTransitionFragment
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView
import de.talrato.c24.pages.banking.accountEdit.AccountEditFragment
import de.talrato.c24.pages.banking.accountEdit.viewmodel.ShowRemoveAccountDialog
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.ActionViewHolder
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.RetryViewHolder
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionViewHolder
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.AccountBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.viewModel.AccountDetailsClickHandler
import de.talrato.c24.pages.check24entrypoint.Check24EntryPointFragment
import de.talrato.c24.pages.check24entrypoint.viewmodel.DeepLinkLambda
import de.talrato.c24.pages.connectionerror.ConnectionErrorFragment
import de.talrato.c24.pages.connectionerror.viewmodel.DelayedLoadingFlagAction
import de.talrato.c24.pages.digitalinfo.DigitalInfoFragment
import de.talrato.c24.pages.login.pendingaccountchangeblock.PendingAccountChangeFragment
import de.talrato.c24.pages.profile.appsettings.AppSettingsFragment
import de.talrato.c24.pages.profile.appsettings.viewmodel.OnPushSettingsClickCoroutine
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragment
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.onAttachButtonClicked
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.AppInformationHtmlDataFragment
import de.talrato.c24.pages.profile.settings.countryselect.CountrySelectFragment
import de.talrato.c24.pages.profile.settings.disableTracking.DisableTrackingFragment
import de.talrato.c24.pages.profile.settings.disableTracking.viewModel.DisableTrackingViewModel
import de.talrato.c24.pages.profile.settings.editnameAutoident.pending.EditNameAutoIdentVerificationPendingFragment
import de.talrato.c24.pages.profile.settings.editpersonaldata.EditPersonalDataFragment
import de.talrato.c24.pages.profile.settings.editpersonaldata.viewmodel.changeEmailClick
import de.talrato.c24.pages.startup.AppUpdateNotificationFragment
import de.talrato.c24.payment.cardactivation.information.CardActivationInformationFragment
import de.talrato.c24.payment.cardorder.data.CardOrder
import de.talrato.c24.payment.cardorder.overview.CardOrderOverviewFragment
import de.talrato.c24.payment.cardorder.overview.viewmodel.ConfirmCardOrderCoroutine
import de.talrato.c24.payment.cardsettings.CardSettingsFragment
import de.talrato.c24.payment.cardsettings.CardSettingsPagerFragment
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsActionListener
import de.talrato.c24.payment.cardsettings.delegates.CardSettingsCompleteListener
import de.talrato.c24.payment.cardsettings.viewmodel.CardActivationCheck
import de.talrato.c24.payment.cardsettings.viewmodel.CardOrderCoroutine
import de.talrato.c24.payment.databinding.CardSettingsBinding
import de.talrato.c24.payment.moneytransfer.overview.MoneyTransferOverviewFragment
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.overview.viewmodel.OnConfirmMoneyTransferAction
import de.talrato.c24.payment.moneytransfer.start.templates.list.MoneyTransferTemplateListFragment
import de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel.NavigateToTemplateDetailsLambda
import de.talrato.c24.kws.c24kwswebview.viewmodel.FetchDeeplinkCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * target is typed Any because each type value expects a different kind of object; both fields are
 * fixed at construction, so one listener instance always runs the same branch.
 */
public class WebViewClickListener(
  public val target: Any,
  public val type: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (type) {
      // Type 0 fetches a deep link for the KWS WebView; the job runs in viewModelScope, so it is
      // tied to the view model's lifetime rather than to the fragment's view.
      0 -> {
        val webViewFragment = target as AccountChangeC24KWSWebViewFragment
        val viewModel = webViewFragment.viewModel
        val inputAction = FetchDeeplinkCoroutine(viewModel)
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      // Types 1 and 3 forward to onNextButtonClicked on two different fragments' view models; type
      // 2 hides the whole decoupled-case layout with GONE, which also frees its space, unlike
      // INVISIBLE.
      1 -> (target as BankDecoupledCaseFragment).viewModel.onNextButtonClicked()
      2 -> (target as FragmentBankLoginDecoupledCaseBinding).root.visibility = View.GONE
      3 -> (target as RedirectTransitionFragment).viewModel.onNextButtonClicked()
      // Type 4 is the only branch that uses the clicked view, passing it on to showErrorRetry.
      4 -> (target as ContentSwitcherView).showErrorRetry(view)
      // Type 5 logs the delete tap before checking the account type, so the event is recorded even
      // when deletion is refused.
      5 -> {
        val fragment = target as AccountEditFragment
        val viewModel = fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        trackMatomoEvent(viewModel.tracker, "editBankAccount", "click", "deleteAccount")
        // Investment accounts cannot be deleted here, so only an error dialog is shown
        if (viewModel.account?.bankAccountType == BankAccountType.Check24InvestmentAccount) {
          // The three dialog strings are read through viewModel.app, so the text follows the app's
          // current resources and locale.
          val mutableShowSimpleAlertDialog = viewModel.mutableShowSimpleAlertDialog
          val title = viewModel.app.getString(R.string.banking_dialog_delete_account_error_title)
          val message = viewModel.app.getString(R.string.banking_dialog_delete_account_error_message)
          val buttonText = viewModel.app.getString(R.string.dialog_ok)
          val dialogData = DialogData(title, message, positiveButton = buttonText)
          mutableShowSimpleAlertDialog.setValue(ConsumableValue(dialogData))
        } else {
          // Every other account type, including a null account, goes through
          // ShowRemoveAccountDialog, which receives the fragment's navigation delegate alongside
          // the view model.
          val inputAction = ShowRemoveAccountDialog(navigationDelegate, viewModel)
          viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
        }
      }
      6 -> {
        // Types 6 to 8 read state from a view holder at click time, not at bind time, so they act
        // on whatever the holder was last bound with.
        val holder = target as ActionViewHolder
        val transactionDetailData = holder.detailData
        holder.listener.onDetailClicked(holder.purpose, transactionDetailData)
      }
      7 -> {
        val viewHolder = target as TransactionActionViewHolder
        val item = viewHolder.item
        // When the holder has no item, the click is ignored and the listener is not called.
        if (item != null) {
          viewHolder.listener.onHeaderBound(item)
        }
      }
      8 -> {
        val viewHolder = target as RetryViewHolder
        viewHolder.retryListener.onSelectionToggled()
      }
      9 -> {
        // Types 9, 10 and 14 follow the same pattern as type 0: build an action object from the
        // view model and launch it as a single job.
        val f = target as AccountBottomSheetFragment
        val viewModel = f.viewModel
        val inputAction = AccountDetailsClickHandler(viewModel)
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      10 -> {
        val fragment = target as Check24EntryPointFragment
        val viewModel = fragment.viewModel
        val inputAction = DeepLinkLambda(viewModel)
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      11 -> {
        val fragment = target as ConnectionErrorFragment
        val viewModel = fragment.viewModel
        // This branch keeps its own Job in loadingJob and uses plain launch instead of
        // launchSingleJob.
        val currentJob = viewModel.loadingJob
        // Only start a new attempt when no earlier one is still running
        if (currentJob == null || !currentJob.isActive) {
          // Here loadingJob is null or already finished, so cancel is a no-op before the new job
          // replaces it; e.g. a second tap while DelayedLoadingFlagAction still runs is ignored, a
          // tap after it completed starts a fresh one.
          viewModel.loadingJob?.cancel(null)
          viewModel.loadingJob =
            viewModel.viewModelScope.launch(block = DelayedLoadingFlagAction(viewModel))
        }
      }
      12 -> {
        val fragment = target as DigitalInfoFragment
        // Resolves the view model before navigating
        fragment.viewModel
        // Types 12 and 13 start no coroutine; navigation runs on the fragment's delegate directly
        // within the click.
        val navigationDelegate = fragment.navigationDelegate
        navigationDelegate.navigateToOverview()
      }
      13 -> {
        val fragment = target as PendingAccountChangeFragment
        // Resolves the view model before closing the app
        fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        navigationDelegate.closeApp()
      }
      14 -> {
        val fragment = target as AppSettingsFragment
        val viewModel = fragment.viewModel
        val inputAction = OnPushSettingsClickCoroutine(viewModel)
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      15 -> {
        // Types 15, 16 and 25 wrap a suspend call in a lambda with a CoroutineScope receiver, the
        // block type launchSingleJob accepts, instead of a ready-made action class.
        val fragment = target as MessageFragment
        val viewModel = fragment.viewModel
        val navigationDelegate = fragment.navigationDelegate
        // The lambda captures the fragment's navigation delegate so onAttachButtonClicked can
        // navigate from inside the job.
        val inputAction: suspend CoroutineScope.() -> Unit = { viewModel.onAttachButtonClicked(navigationDelegate) }
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      16 -> {
        val fragment = target as AppInformationHtmlDataFragment
        val viewModel = fragment.viewModel
        val inputAction: suspend CoroutineScope.() -> Unit = { viewModel.loadHtmlData() }
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      17 -> {
        val fragment = target as CountrySelectFragment
        // Type 17 routes the click to the view model's onBackPressed; the system back dispatcher
        // is not involved.
        fragment.viewModel.onBackPressed()
      }
      18 -> {
        val fragment = target as DisableTrackingFragment
        // The explicit cast means the click throws if the fragment holds any view model other than
        // DisableTrackingViewModel.
        val viewModel = fragment.viewModel as DisableTrackingViewModel
        // The dialog is posted through loadResult and built the same way as the type 5 error
        // dialog.
        val showSimpleAlertDialog = viewModel.loadResult
        val title = viewModel.app.getString(R.string.disable_analysis_dialog_title)
        val message = viewModel.app.getString(R.string.disable_analysis_dialog_body)
        val buttonText = viewModel.app.getString(R.string.dialog_ok)
        val dialogData = DialogData(title, message, positiveButton = buttonText)
        showSimpleAlertDialog.setValue(ConsumableValue(dialogData))
      }
      19 -> {
        val fragment = target as EditNameAutoIdentVerificationPendingFragment
        val viewModel = fragment.viewModel

        // Type 19 calls openFallbackStep directly with the fragment's navigation delegate, not
        // through launchSingleJob.
        viewModel.openFallbackStep(fragment.navigationDelegate)
      }
      20 -> {
        val fragment = target as EditPersonalDataFragment
        val viewModel = fragment.viewModel
        // Type 20 starts changeEmailClick with plain launch on viewModelScope, outside
        // launchSingleJob.
        viewModel.viewModelScope.launch { viewModel.changeEmailClick() }
      }
      21 -> {
        val fragment = target as AppUpdateNotificationFragment

        fragment.viewModel.postponeUpdate()
      }
      22 -> {
        val fragment = target as CardActivationInformationFragment
        val viewModel = fragment.viewModel
        // isAppReviewShown runs its own single job on the view model's scope.
        viewModel.isAppReviewShown()
      }
      23 -> {
        val fragment = target as CardOrderOverviewFragment
        val viewModel = fragment.viewModel
        // Type 23 reads the order from a second view model, cardOrderDataViewModel; a missing
        // value is passed on as null, while a non-null value of another type makes the cast throw.
        val cardOrder = fragment.cardOrderDataViewModel.cardOrderData.value as CardOrder?
        val inputAction = ConfirmCardOrderCoroutine(cardOrder, viewModel)
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      24 -> {
        val fragment = target as CardSettingsFragment
        val viewModel = fragment.viewModel
        val binding = fragment.binding as CardSettingsBinding?
        // Falls back to the stored page when the pager is not available
        val currentItem = binding?.viewPager?.currentItem ?: fragment.cardIndex
        // The order is for the card at currentItem; e.g. with the pager on its third page, index 2
        // is passed together with CardOrderType.Order.
        val cardOrderType = CardOrderType.Order
        val inputAction = CardOrderCoroutine(viewModel, currentItem, cardOrderType)
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      25 -> {
        val fragment = target as CardSettingsPagerFragment
        val viewModel = fragment.viewModel
        val inputAction: suspend CoroutineScope.() -> Unit = { viewModel.CardActivationCheck() }
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
      26 -> {
        // Types 26 and 27 cast target to a listener interface, so any implementing object, not
        // only a fragment, can be the target.
        val listener = target as CardSettingsActionListener
        listener.onAddToGooglePayClicked()
      }
      27 -> {
        val listener = target as CardSettingsCompleteListener
        listener.onComplete()
      }
      28 -> {
        val fragment = target as MoneyTransferOverviewFragment
        // Type 28 confirms the transfer only when the transfer view model exists and holds data;
        // if either is null, the tap does nothing.
        val transferState = fragment.transferViewModel?.transferDataLiveData?.value
        if (transferState != null) {
          val moneyTransfer: MoneyTransferData? = transferState
          if (moneyTransfer != null) {
            val viewModel = fragment.viewModel
            val inputAction = OnConfirmMoneyTransferAction(viewModel, moneyTransfer, null)
            viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
          }
        }
      }
      else -> {
        // Every type outside 0 to 28, including negative values, lands here and opens template
        // details with a null second argument.
        val fragment = target as MoneyTransferTemplateListFragment
        val viewModel = fragment.viewModel
        val inputAction = NavigateToTemplateDetailsLambda(viewModel, null)
        viewModel.launchSingleJob(viewModel.viewModelScope, null, inputAction)
      }
    }
  }
}
