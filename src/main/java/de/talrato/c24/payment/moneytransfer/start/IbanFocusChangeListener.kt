/*
 * Starts a salary split update from the receiver name text when focus is gained, passing
 * UpdateSalarySplitAction to the fragment view model's launchSingleCancellableJob on its
 * viewModelScope.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.viewmodel.UpdateSalarySplitAction
import androidx.lifecycle.viewModelScope

class IbanFocusChangeListener(
    private val binding: ReceiverDetailsBinding,
    private val fragment: MoneyTransferStartFragment
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        // Both the focus flag and receiverName.isFocused must be true, and the text must be
        // non-null and non-empty; losing focus or an empty field does nothing.
        if (focused && binding.receiverName.isFocused) {
            val text: CharSequence? = binding.receiverName.text
            if (text != null && text.isNotEmpty()) {
                val viewModel = fragment.viewModel
                with(viewModel) {
                    // with(viewModel) puts the view model in scope as receiver so its
                    // launchSingleCancellableJob extension can be called; the text is read again
                    // from the view here.
                    viewModelScope.launchSingleCancellableJob(
                        block = UpdateSalarySplitAction(viewModel, binding.receiverName.text)
                    )
                }
            }
        }
    }
}
