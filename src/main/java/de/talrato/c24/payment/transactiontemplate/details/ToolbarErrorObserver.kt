/*
 * Passes the emitted string to setError on the amount view; the cast also accepts null.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.payment.databinding.TransactionTemplateBinding

class ToolbarErrorObserver(
    private val binding: TransactionTemplateBinding
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        binding.amount.setError(msg as String?)
    }
}
