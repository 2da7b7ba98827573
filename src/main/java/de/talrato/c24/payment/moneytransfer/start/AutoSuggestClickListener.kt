/*
 * Turns a click into a suggestion refresh: the receiver name typed so far and the bound suggestion
 * entry go to a SuggestionRefresher, which runs as a single job in the view model's scope.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import de.talrato.c24.payment.moneytransfer.start.viewmodel.SuggestionRefresher

/**
 * Reloads the auto-suggest entries for the receiver name currently entered.
 */
internal class AutoSuggestClickListener(
    private val viewModel: MoneyTransferStartViewModel,
    private val binding: ReceiverDetailsBinding,
    private val autoSuggestData: AutoSuggestData,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null field text is replaced by an empty string, so the refresher never receives null.
        val nameString = binding.receiverName.text ?: ""
        with(viewModel) {
            viewModelScope.launchSingleJob(block = SuggestionRefresher(this@AutoSuggestClickListener.autoSuggestData, viewModel, nameString))
        }
    }
}
