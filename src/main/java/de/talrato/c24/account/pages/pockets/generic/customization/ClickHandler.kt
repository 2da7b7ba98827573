/*
 * A single click listener whose behaviour is chosen by the integer `$id`, with the other three
 * constructor values cast to whatever types that branch needs. Kinds 0 and 3 copy the typed name
 * and the chosen color into a view model's customization LiveData, kind 1 builds a header summary
 * for a tapped transaction and hands it to the view holder's event handler, kind 2 opens the
 * dialer with a dialog's phone number, and kind 4 stores a card order reason and starts the
 * continue action. Each kind expects its values in the types cast below, and values of any other
 * type fail with ClassCastException.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import android.view.View
import android.widget.TextView
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.generic.customization.viewModel.PocketCustomizationViewModel
import de.talrato.c24.base.data.transaction.TransactionFields
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionWithCategory
import de.talrato.c24.base.databinding.DialogPhoneBinding
import de.talrato.c24.base.delegates.transactions.TransactionViewHolder
import de.talrato.c24.base.pages.dialogs.ContactSupportDialog
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.loan.databinding.LoanNameSettingsBinding
import de.talrato.c24.loan.pages.personalize.customize.viewmodel.BaseLoanCustomizationViewModel
import de.talrato.c24.payment.cardorder.reason.CardOrderReasonFragment
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason
import de.talrato.c24.payment.cardorder.reason.viewmodel.ContinueAction
import de.talrato.c24.payment.databinding.CardBlockReasonBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getTransactionTitle
import androidx.lifecycle.viewModelScope

internal class ClickHandler(
    private val `$id`: Int,
    private val `self`: Any?,
    private val `$color`: Any?,
    private val `$binding`: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Example: ColorSelectorCoroutine creates ClickHandler(0, viewModel, color, binding), so a
        // tap lands in branch 0 with self as the view model, `$color` as the PocketColor and
        // `$binding` as the pocket creation binding.
        when (`$id`) {
            0 -> {
                val selectedName = (`$binding` as PocketCreationBinding).pocketNameInput
                val textInput = selectedName.text.toString()
                val viewModel = self as PocketCustomizationViewModel
                val pocketColor = `$color` as PocketColor
                val customizationData = viewModel.isNextEnabled
                // The update happens only when the LiveData already holds a value; if it is null
                // the click is ignored, because copy needs an existing object to keep its other
                // fields.
                customizationData.value?.let {
                    customizationData.value = it.copy(selectedPocketName = textInput, selectedPocketColor = pocketColor)
                }
            }
            1 -> {
                val eventHandler = self as TransactionViewHolder
                val localTransaction = `$color` as TransactionFields
                val transactionType = localTransaction.transactionType
                val binding = eventHandler.binding
                val view2 = binding.transactionView
                val type = localTransaction.type
                // The title is resolved from the clicked view's resources and stays null when the
                // transaction has no type.
                val resources = type?.let {
                    it.getTransactionTitle(view!!.resources)
                }
                val amount = localTransaction.amount
                val bookingDate = localTransaction.bookingDateFormatted
                // The pattern gives the full weekday name followed by a two-digit day and month
                // and a four-digit year; without a booking date the header gets no date text.
                val bookingDateFormatted =
                    if (bookingDate != null) {
                        formatGermanDate("EEEE, dd.MM.yyyy", bookingDate).toString()
                    } else {
                        null
                    }
                val key = localTransaction.counterpart
                val iconKey = localTransaction.icon
                val iconCategory = (localTransaction as? TransactionWithCategory)?.iconCategory
                val type2 = localTransaction.type
                val subtype = localTransaction.subtype
                // The header is built positionally, and the null and false arguments fill slots
                // this click never supplies, so check the TransactionHeaderData parameter order
                // before changing any of them.
                val headerData =
                    TransactionHeaderData(
                        resources,
                        amount,
                        bookingDateFormatted,
                        null,
                        key,
                        iconKey,
                        iconCategory,
                        false,
                        type2,
                        subtype,
                        null,
                    )
                val handler = eventHandler.eventHandler
                // In this branch `$binding` carries a String rather than a binding, and it is
                // passed first to the handler; nothing is called when the view holder has no event
                // handler.
                handler?.onTransactionSelected(`$binding` as String, type, transactionType, view2, headerData)
            }
            2 -> {
                val dialog = self as ContactSupportDialog
                // The text view only supplies the context for the dialer; the number itself comes
                // from the binding's phone field.
                val textView = `$color` as TextView
                val binding = `$binding` as DialogPhoneBinding
                val context = textView.context
                val text = binding.phone.text.toString()
                dialog.intentUtil.openDialer(context, text)
            }
            // Works like kind 0 but reads the loan name settings layout and writes to
            // customizationLiveData of BaseLoanCustomizationViewModel, again only when that
            // LiveData already holds a value.
            3 -> {
                val selectedName = (`$binding` as LoanNameSettingsBinding).loanNameInput
                val textInput = selectedName.text.toString()
                val viewModel = self as BaseLoanCustomizationViewModel
                val pocketColor = `$color` as PocketColor
                val customizationData = viewModel.customizationLiveData
                customizationData.value?.let {
                    customizationData.value = it.copy(selectedPocketName = textInput, selectedPocketColor = pocketColor)
                }
            }
            4 -> {
                val cardOrderReasonFragment = self as CardOrderReasonFragment
                val binding = `$color` as CardBlockReasonBinding
                val binding2 = `$binding` as CardBlockReasonBinding
                // The first checked item in the order lost, defect, other decides the reason; with
                // none checked the reason is null and the click does nothing.
                val block = binding.run {
                    when {
                        lostCardItem.isChecked -> CardOrderReason.LOST
                        defectCardItem.isChecked -> CardOrderReason.DEFECT
                        otherReasonCardItem.isChecked -> CardOrderReason.OTHER
                        else -> null
                    }
                }
                block?.let { reason ->
                    val otherReasonText =
                        binding2.otherReasonField.text.toString().trim().toString()
                    // The trimmed free-text field is stored with the reason even when the reason
                    // is not OTHER, and the card order data is updated before the continue action
                    // is launched.
                    cardOrderReasonFragment.cardOrderData.updateCardOrder(
                        cardOrderReasonType = reason,
                        cardOrderReasonMessage = otherReasonText,
                    )
                    val viewModel = cardOrderReasonFragment.viewModel
                    // The continue action starts only when a reason was checked, since this runs
                    // inside the let on a non-null reason.
                    viewModel.launchSingleJob(viewModel.viewModelScope, block = ContinueAction(viewModel, null))
                }
            }
            else -> {
                // The digital invoice line item branch handed the selected item to the capture
                // SDK's obfuscated internals (k0.g_2, SelectableLineItem), which the tree lacks and
                // no caller passes (the callers pass kinds 0, 1, 2 and 4).
            }
        }
    }
}
