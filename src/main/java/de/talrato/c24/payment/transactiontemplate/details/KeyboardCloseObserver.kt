/*
 * Closes the fragment's keyboard on each emitted Number. The value itself is ignored, but the cast
 * throws for null or non-numbers.
 */
package de.talrato.c24.payment.transactiontemplate.details

import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel

class KeyboardCloseObserver(
    private val fragment: TransactionTemplateBaseFragment<*>
) : Function1<Any?, Unit> {

    override fun invoke(msg: Any?) {
        (msg as Number).toInt()
        fragment.closeKeyboard()
    }
}
