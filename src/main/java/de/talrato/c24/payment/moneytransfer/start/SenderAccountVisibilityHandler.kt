/*
 * Shows or hides the whole sender account group from a Boolean flag; GONE also removes the group
 * from the layout.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.view.View
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import kotlin.jvm.internal.Lambda

class SenderAccountVisibilityHandler(val binding: ReceiverDetailsBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(senderAccountVisibility: Any?) {
            // A null or non-Boolean value makes this cast throw.
            val showAccountSelector = senderAccountVisibility as Boolean
            binding.senderAccountGroup.visibility = if (showAccountSelector) View.VISIBLE else View.GONE
    }

}
