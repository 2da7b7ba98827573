/*
 * On a one-shot delete event for an auto-suggest entry, shows a snackbar with the template delete
 * message anchored to the suggestion list. The snackbar's action callback is built from the view
 * model, the binding and that entry.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.viewmodel.MoneyTransferStartViewModel
import de.c24.bankapp.R
import kotlin.jvm.internal.Lambda

class DeleteTemplateSnackBarHandler(val fragment: MoneyTransferStartFragment, val binding: ReceiverDetailsBinding, val viewModel: MoneyTransferStartViewModel) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(deleteSnackBarState: Any?) {
            (deleteSnackBarState as ConsumableValue<AutoSuggestData>).let {
            if (!it.consumed) {
            // The consumed flag is set first, so a repeated delivery cannot show a second snackbar
            // for the same entry.
            it.consumed = true
            it.value.let { selectedEntry ->
                fragment.showSnackBarWithActionListener(
                    fragment.getString(R.string.transaction_template_delete_message),
                    binding.autoSuggestList,
                    callBack = AutoSuggestClickListener(viewModel, binding, selectedEntry)
                )
            }
        }
        }
        }

    }
