package de.talrato.c24.payment.transactiontemplate.details

import android.view.View
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

@Suppress("MagicNumber")
class TransactionTemplateDetailsClickListener(
    private val fragment: TransactionTemplateBaseFragment<*>,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * Both branches disable saving, so any clickType has the same effect; the cast fails unless
     * the view model is a TransactionTemplateDetailsViewModel.
     */
    override fun onClick(v: View) {
        when (clickType) {
            0 -> (fragment.viewModel as TransactionTemplateDetailsViewModel).setSaveEnabled(false)
            else -> (fragment.viewModel as TransactionTemplateDetailsViewModel).setSaveEnabled(false)
        }
    }
}
