/*
 * On a one-shot show event, submits the money transfer through the fragment using this receiver
 * form binding.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import kotlin.jvm.internal.Lambda

class ShowRecipientHandler(val fragment: MoneyTransferStartFragment, val binding: ReceiverDetailsBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(showEvent: Any?) {
        (showEvent as ConsumableValue<*>).let {
            // Consuming the event first ensures one event leads to at most one submission.
            if (!it.consumed) {
            it.consumed = true
            fragment.submitMoneyTransfer(binding)
        }
        }
        }
    }
