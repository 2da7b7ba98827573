/*
 * Each call to invoke supplies a new AutoSuggestAdapter. Its selection callbacks go through an
 * AutoSuggestListener bound to the given fragment.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestAdapter
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class AutoSuggestAdapterProvider(
    private val fragment: TransactionTemplateBaseFragment<*>
) : Function0<Any> {

    override fun invoke(): Any = AutoSuggestAdapter(AutoSuggestListener(fragment))
}
