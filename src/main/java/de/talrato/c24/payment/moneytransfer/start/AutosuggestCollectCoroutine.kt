/*
 * Ties the IBAN focus listener to keyboard visibility on the receiver-details form, once for each
 * autosuggest emission.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.base.util.KeyboardVisibilityObserver
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestionState

class AutosuggestCollectCoroutine(
    private val fragment: MoneyTransferStartFragment,
    private val binding: ReceiverDetailsBinding,
) {
    /**
     * The state argument is not read; each call builds a new KeyboardVisibilityObserver with a
     * fresh IbanFocusChangeListener.
     */
    suspend operator fun invoke(state: AutoSuggestionState) {
        KeyboardVisibilityObserver(
            fragment = fragment,
            callback = IbanFocusChangeListener(binding, fragment)
        )
    }
}
