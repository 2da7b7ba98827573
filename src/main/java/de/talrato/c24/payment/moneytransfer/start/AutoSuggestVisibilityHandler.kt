/*
 * Switches the receiver form between the auto-suggest list and manual IBAN entry: a Boolean flag
 * shows or hides the IBAN input and the next button together.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.view.View
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import kotlin.jvm.internal.Lambda

class AutoSuggestVisibilityHandler(val binding: ReceiverDetailsBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(autoSuggestVisibility: Any?) {
            // The cast throws if the value is null or not a Boolean, so the source must emit only
            // Booleans.
            val showAutoSuggestList = autoSuggestVisibility as Boolean
        // When the flag is false the card view ends up GONE; when it is true, this handler leaves
        // the card's visibility unchanged.
        if (!showAutoSuggestList) {
            binding.autoSuggestCardView.visibility = if (showAutoSuggestList) View.VISIBLE else View.GONE
        }
            binding.receiverIbanInputLayout.visibility = if (!showAutoSuggestList) View.VISIBLE else View.GONE
            binding.nextButton.visibility = if (!showAutoSuggestList) View.VISIBLE else View.GONE

            }

    }
