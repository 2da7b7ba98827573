/*
 * Sets the given string as the receiver name field's error; because the cast is to String?, a null
 * value clears the error.
 */
package de.talrato.c24.payment.moneytransfer.start

import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import kotlin.jvm.internal.Lambda

class ReceiverErrorHandler(val binding: ReceiverDetailsBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(receiverError: Any?) {
            binding.receiverNameLayout.error = receiverError as String?
    }
}
