/*
 * Routes view clicks for many unrelated screens through one View.OnClickListener. The constructor
 * stores an untyped target, an untyped payload and an integer action code, and onClick picks a
 * branch by that code. Each branch casts target and payload to the types it expects, reads the
 * current input text or bound adapter item, and passes it to a listener callback, a fragment
 * method or a view-model coroutine. Most branches use target as the receiver and payload as the
 * data source, but actions 14, 17 and 27 swap those roles. A code paired with arguments of the
 * wrong types fails only when the click arrives.
 */
package de.talrato.c24.helpcenter.page.chatty

import de.talrato.c24.insights.pages.budgets.create.data.withSelected
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.commonUiCompose.components.buttons.getTextOrEmpty
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import de.talrato.c24.commonui.extensions.DebouncedMenuItemClickListener
import de.talrato.c24.commonui.views.search.SearchView
import de.talrato.c24.databinding.BankSearchBinding
import de.talrato.c24.databinding.ChatFragmentBinding
import de.talrato.c24.databinding.EmailConfirmBinding
import de.talrato.c24.databinding.UpdateDialogBinding
import de.talrato.c24.helpcenter.databinding.ChattyContentBinding
import de.talrato.c24.insights.delegates.AnalysisContractDelegateData
import de.talrato.c24.insights.delegates.DashboardPromotionTileData
import de.talrato.c24.insights.delegates.ItemChangeListener
import de.talrato.c24.insights.delegates.MoneyCreditContractsTileData
import de.talrato.c24.insights.delegates.PartnerSelectionListener
import de.talrato.c24.insights.delegates.ResultListener
import de.talrato.c24.insights.pages.budgets.create.BudgetCreateFragment
import de.talrato.c24.insights.pages.budgets.create.data.BudgetPresetData
import de.talrato.c24.insights.pages.budgets.create.viewmodel.ApplyPresetAction
import de.talrato.c24.insights.pages.filtersheets.accountfilter.delegates.AccountFilterData
import de.talrato.c24.insights.pages.filtersheets.accountfilter.adapter.AccountFilterAdapterListener
import de.talrato.c24.loan.databinding.LoanNameSettingsBinding
import de.talrato.c24.loan.pages.personalize.customize.BaseLoanCustomizationFragment
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.BaseLoanCustomizationViewModel
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionDataViewHolder
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionViewData
import de.talrato.c24.pages.banking.startpage.delegates.EntityListener
import de.talrato.c24.pages.banking.startpage.delegates.StartPageActionCardData
import de.talrato.c24.pages.banking.startpage.delegates.StartPageOnboardingEntryData
import de.talrato.c24.pages.banking.startpage.delegates.StatusListener
import de.talrato.c24.pages.importbank.ImportBankFragment
import de.talrato.c24.pages.importbank.data.BankSearchState
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragment
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.TicketMessageData
import de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.UserErrorViewHolder
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.SendTextCoroutine
import de.talrato.c24.pages.profile.settings.editemail.EditEmailFragment
import de.talrato.c24.pages.profile.settings.editemail.viewmodel.SubmitEmailChangeLambda
import de.talrato.c24.pages.startup.AppUpdateNotificationFragment
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import de.talrato.c24.payment.cardorder.name.CardOrderNameFragment
import de.talrato.c24.payment.cardorder.name.viewmodel.ContinueCoroutine
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AccountSelectionData as AccountSelectionItem
import de.talrato.c24.payment.cardsettings.accountselection.delegates.AssignableAccountSelectionListener
import de.talrato.c24.payment.contact.list.ContactListFragment
import de.talrato.c24.payment.databinding.BankingTransactionFilterBinding
import de.talrato.c24.payment.databinding.PinSecurityBinding
import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.databinding.TransferAmountBinding2
import de.talrato.c24.payment.databinding.TransferAmountBinding3
import de.talrato.c24.payment.databinding.TransferAmountBinding
import de.talrato.c24.payment.databinding.TransferNoteBinding
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountSelectionData
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates.AccountSelectionListener
import de.talrato.c24.payment.moneytransfer.note.MoneyTransferNoteFragment
import de.talrato.c24.payment.moneytransfer.note.viewmodel.NoteViewModel
import de.talrato.c24.payment.moneytransfer.note.viewmodel.SubmitNoteCoroutine
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragment
import de.talrato.c24.payment.pages.creditreturn.verification.ReturnTransactionFragment
import de.talrato.c24.payment.pages.creditreturn.verification.viewmodel.PasswordVerificationContinuation
import de.talrato.c24.payment.pages.directpayment.account.DirectPaymentFragment
import de.talrato.c24.payment.pages.directpayment.account.viewmodel.SubmitPaymentAction
import de.talrato.c24.payment.plannedtransactions.delegates.TransactionItemData
import de.talrato.c24.payment.plannedtransactions.delegates.ValueChangeListener
import de.talrato.c24.payment.plannedtransactions.editor.note.PlannedTransactionNoteFragment
import de.talrato.c24.payment.plannedtransactions.editor.transferamount.PlannedTransactionAmountFragment
import de.talrato.c24.payment.pocketmoneytransfer.note.PocketMoneyTransferNoteFragment
import de.talrato.c24.payment.search.data.AccountKind
import de.talrato.c24.payment.search.delegates.SearchFilterDelegate
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateBaseFragment
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.IbanValidationJob
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel
import de.talrato.c24.payment.transactiontemplate.list.data.TemplateSelectionListener
import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateDelegateData
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlin.jvm.internal.Ref

/** Click listener shared by several screens; [action] selects the handler to run. */
class ChattyClickListener(
    val target: Any?,
    val payload: Any?,
    val action: Int
) : View.OnClickListener {
    /**
     * Casts happen on every click, not at construction, so a target or payload of the wrong type,
     * or a null one, throws here rather than where the listener was built. Adapter branches read
     * binding.item at click time, so they act on whichever item the view holder is bound to at
     * that moment.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 28 each have a branch; any other value, including negatives, falls through to
        // else and is treated as a template selection.
        when (action) {
            // Opens the chat overflow menu anchored to menuImage.
            0 -> {
                val it = target as ChattyWebViewFragment
                val binding = payload as ChattyContentBinding
                run {
                    // Returns early when the fragment has no context, for example when it is
                    // detached, because the requireContext calls below would otherwise throw.
                    if (it.context == null) return
                    val popup = PopupMenu(it.requireContext(), binding.menuImage)
                    popup.menuInflater.inflate(R.menu.chatty_menu, popup.menu)
                    // A new Ref.LongRef is created each time the popup opens, so the debounced
                    // listener's stored long starts fresh for every popup rather than being shared
                    // across them.
                    popup.setOnMenuItemClickListener(DebouncedMenuItemClickListener(Ref.LongRef(), MenuItemClickListener(it)))
                    // MenuPopupHelper is built over the PopupMenu's own menu so that
                    // setForceShowIcon can display the item icons; the cast to MenuBuilder relies
                    // on the AppCompat PopupMenu backing its menu with that class.
                    val helper = MenuPopupHelper(it.requireContext(), popup.menu as MenuBuilder, binding.menuImage)
                    helper.setForceShowIcon(true)
                    helper.show()
                    // The helper is stored on the fragment so the fragment keeps a reference to
                    // the shown popup.
                    it.menuPopup = helper
                }
            }
            1 -> {
                val it = target as PartnerSelectionListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                run { (binding.item as AnalysisContractDelegateData).let { it1 -> it.onPartnerSelected(it1.contractId) } }
            }
            2 -> {
                val it = target as ItemChangeListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                // Both values come from the same bound DashboardPromotionTileData; the item is
                // cast twice but read at the same moment.
                run { it.onTileLinkClicked((binding.item as DashboardPromotionTileData).deepLink, (binding.item as DashboardPromotionTileData).key) }
            }
            3 -> {
                val it = target as ResultListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                run { it.onResult((binding.item as MoneyCreditContractsTileData).type) }
            }
            4 -> {
                val it = target as BudgetCreateFragment
                val preset = payload as BudgetPresetData
                // Toggles the tapped preset: a preset with isSelected true is applied as false,
                // and one with false is applied as true. The toggled copy is handed to
                // ApplyPresetAction, launched in the view model's scope.
                run {
                    val viewModel = it.viewModel
                    val updatedPreset = preset.withSelected(!preset.isSelected)
                    CoroutineUtils.launch(viewModel.viewModelScope, null, null, ApplyPresetAction(updatedPreset, viewModel, null), 3)
                }
            }
            5 -> {
                val it = target as AccountFilterAdapterListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                run { it.onAccountClicked(binding.item as AccountFilterData) }
            }
            6 -> {
                val it = target as BaseLoanCustomizationFragment<*>
                val binding = payload as LoanNameSettingsBinding
                run {
                    // The keyboard is hidden before the name is passed on, so it is closed even if
                    // the view model rejects the name.
                    it.keyboardManager.hideKeyboard(it, it.requireActivity())
                    val viewModel = it.viewModel as BaseLoanCustomizationViewModel
                    // A null input text becomes an empty string, so onNameEdited always receives a
                    // non-null value.
                    viewModel.onNameEdited(binding.loanNameInput.text ?: "")
                }
            }
            7 -> {
                val it = target as TransactionActionDataViewHolder
                val viewData = payload as TransactionActionViewData
                run { it.listener.onActionSelected(viewData) }
            }
            8 -> {
                val it = target as StatusListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                run { it.onStateChanged((binding.item as StartPageActionCardData).type) }
            }
            9 -> {
                val it = target as EntityListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                run { it.onEntityRemoved((binding.item as StartPageOnboardingEntryData).type) }
            }
            10 -> {
                val it = target as ImportBankFragment
                val binding = payload as BankSearchBinding
                run {
                    // Posts a state whose closeKeyboard is Unit, then clears the search field; the
                    // bank list is driven through pagingState rather than by this listener
                    // directly.
                    it.viewModel.pagingState.setValue(BankSearchState(closeKeyboard = Unit))
                    binding.bankSearchEditText.text?.clear()
                }
            }
            11 -> {
                val it = target as MessageFragment
                val binding = payload as ChatFragmentBinding
                run {
                    val viewModel = it.viewModel
                    // messageEditText is read with a safe call, so normalizeWhitespace receives
                    // null when the view is absent; the normalized text is what SendTextCoroutine
                    // sends.
                    val text = binding.messageEditText?.text.normalizeWhitespace()
                    with(viewModel) {
                        // launchSingleJob runs in the view model's scope, so the send job is tied
                        // to the view model's lifetime rather than to the view.
                        viewModel.launchSingleJob(viewModel.viewModelScope, block = SendTextCoroutine(viewModel, text))
                    }
                }
            }
            12 -> {
                val it = target as UserErrorViewHolder
                val message = payload as TicketMessageData
                // Nothing happens when the message has no replyId; otherwise the id is passed to
                // the holder's onErrorMessageClicked callback.
                run { message.replyId?.let { replyId -> it.onErrorMessageClicked.invoke(replyId) } }
            }
            13 -> {
                val it = target as EditEmailFragment
                val binding = payload as EmailConfirmBinding
                run {
                    val viewModel = it.viewModel
                    // getTextOrEmpty is used for both fields, so the submit job receives both
                    // strings and compares or validates them itself.
                    val email = binding.emailLayout.getTextOrEmpty()
                    val confirmEmail = binding.confirmEmailLayout.getTextOrEmpty()
                    with(viewModel) {
                        viewModel.viewModelScope.launchSingleJob(block = SubmitEmailChangeLambda(viewModel, email, confirmEmail))
                    }
                }
            }
            // Here target is the dialog binding and payload is the fragment, the reverse of most
            // branches.
            14 -> {
                val it = target as UpdateDialogBinding
                val fragment = payload as AppUpdateNotificationFragment
                run {
                    // The update button shows loading and Cancel is disabled before the request
                    // starts, so the user cannot cancel or tap again while update info is being
                    // fetched.
                    it.buttonUpdateNow.setLoading(true)
                    it.buttonCancel.isEnabled = false
                    val viewModel: StartupViewModel = fragment.viewModel
                    viewModel.requestUpdateInfo()
                }
            }
            15 -> {
                val it = target as CardOrderNameFragment
                val binding = payload as CardSecurityBinding
                run {
                    val sharedViewModel = it.sharedCardOrderViewModel
                    // The shared order is updated from the current inputs first, so the order read
                    // on the next line already holds this label, colour and tab position.
                    sharedViewModel.updateCardOrder(
                        cardLabel = binding.cardLabelInput.text,
                        cardColor = it.viewModel.selectedCardColor?.color,
                        initialCardName = binding.cardLabel.editText?.text,
                        selectedTabPosition = binding.tabLayout.selectedTabPosition,
                    )
                    // If the shared order is still null after the update, the branch returns
                    // without launching ContinueCoroutine; the order fields have still been
                    // written.
                    val order = it.sharedCardOrderViewModel.cardOrderData.value ?: return
                    val viewModel = it.viewModel
                    with(viewModel) {
                        viewModel.viewModelScope.launchSingleJob(block = ContinueCoroutine(viewModel, order, null))
                    }
                }
            }
            16 -> {
                val it = target as AssignableAccountSelectionListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                // AccountSelectionItem is the imported alias for the card-settings
                // AccountSelectionData, a different class from the money-transfer
                // AccountSelectionData used in action 18.
                run { it.onAccountSelected((binding.item as AccountSelectionItem).assignableAccountData) }
            }
            // Target is the search view and payload is the fragment. Clearing the input and
            // calling filterContacts with an empty string resets the contact list to unfiltered.
            17 -> {
                val it = target as SearchView
                val fragment = payload as ContactListFragment
                run {
                    it.binding.searchInput.text?.clear()
                    fragment.viewModel.filterContacts("")
                }
            }
            18 -> {
                val it = target as AccountSelectionListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                run { it.onAccountSelected((binding.item as AccountSelectionData).accountData) }
            }
            19 -> {
                val it = target as MoneyTransferNoteFragment
                val binding = payload as TransferNoteBinding
                run {
                    val value = it.viewModel
                    val text = binding.transferNote.text
                    with(value) {
                        // The note text is read when the click happens and passed to
                        // SubmitNoteCoroutine in the view model's scope.
                        value.viewModelScope.launchSingleJob(block = SubmitNoteCoroutine(value, text))
                    }
                }
            }
            20 -> {
                val it = target as MoneyTransferVerificationFragment
                val binding = payload as PinSecurityBinding
                // transferViewModel is nullable, so submitSecret may receive null transfer data
                // alongside the entered secret.
                run { it.viewModel.submitSecret(binding.securityPassword.text, it.transferViewModel?.transferData) }
            }
            21 -> {
                val it = target as ReturnTransactionFragment
                val binding = payload as SecurityPasswordPinBinding
                run {
                    val viewModel = it.viewModel
                    // toString turns the password field's text into a String before it is handed
                    // to PasswordVerificationContinuation.
                    val password = binding.securityPassword.text.toString()
                    CoroutineUtils.launch(viewModel.viewModelScope, null, null, PasswordVerificationContinuation(viewModel, password, null), 3)
                }
            }
            22 -> {
                val it = target as DirectPaymentFragment
                val binding = payload as TransferAmountBinding2
                run {
                    val viewModel = it.viewModel
                    // An empty amount field yields a null current value, which is submitted as
                    // 0.0; an entered 12.5 is submitted as 12.5.
                    val amount = binding.transferAmount.currentValue.value ?: 0.0
                    val navigationDelegate = it.navigationDelegate
                    with(viewModel) {
                        // The navigation delegate is passed into the job so the job itself can
                        // move to the next screen.
                        viewModel.viewModelScope.launchSingleJob(block = SubmitPaymentAction(viewModel, amount, navigationDelegate))
                    }
                }
            }
            23 -> {
                val it = target as ValueChangeListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                // Both the transaction id and the scheduled-transfer flag are read from the same
                // bound TransactionItemData.
                run { it.onValueChanged((binding.item as TransactionItemData).transaction.id, (binding.item as TransactionItemData).isScheduledTransfer) }
            }
            24 -> {
                val it = target as PlannedTransactionNoteFragment
                val binding = payload as TransferNoteBinding
                // The whole binding is handed to the fragment, which reads the note fields itself;
                // action 25 does the same with the amount binding.
                run { it.saveNote(binding) }
            }
            25 -> {
                val it = target as PlannedTransactionAmountFragment
                val binding = payload as TransferAmountBinding
                run { it.submitAmount(binding) }
            }
            26 -> {
                val it = target as PocketMoneyTransferNoteFragment
                val binding = payload as TransferNoteBinding
                // Unlike action 19, this saves through onSaveClicked directly instead of launching
                // a job; transferViewModel may be null, giving null transfer data.
                run { it.viewModel.onSaveClicked(binding.transferNote.text, it.transferViewModel?.transferData) }
            }
            // Target is the view holder and payload is the filter listener, the reverse of the
            // other adapter branches.
            27 -> {
                val it = target as AdapterDelegateViewBindingViewHolder<*, *>
                val listener = payload as SearchFilterDelegate
                run {
                    // v must be non-null here; the clicked view and the saving chip are both
                    // hidden before the recipient type is switched to SameOwner.
                    v!!.visibility = View.GONE
                    (it.binding as BankingTransactionFilterBinding).savingChip.visibility = View.GONE
                    listener.onRecipientTypeChanged(AccountKind.SameOwner)
                }
            }
            28 -> {
                val it = target as TransactionTemplateBaseFragment<*>
                val binding = payload as TransactionTemplateBinding
                run {
                    // The cast to TransactionTemplateDetailsViewModel throws if the fragment's
                    // view model is of another type.
                    val viewModel = it.viewModel as TransactionTemplateDetailsViewModel
                    val name = binding.name.text
                    val iban = binding.iban.text
                    // The amount is taken as is and may be null; IbanValidationJob receives all
                    // fields at once and handles an empty amount itself.
                    val amount = binding.amount.currentValue.value
                    val purpose = binding.purpose.text
                    with(viewModel) {
                        viewModel.viewModelScope.launchSingleJob(block = IbanValidationJob(iban, amount, viewModel, name, purpose, null))
                    }
                }
            }
            else -> {
                // Reached for every code outside 0 to 28; the selected template is identified only
                // by its uuid.
                val it = target as TemplateSelectionListener
                val binding = payload as AdapterDelegateViewBindingViewHolder<*, *>
                run { it.onTemplateSelected((binding.item as TransactionTemplateDelegateData).uuid) }
            }
        }
    }
}
