/*
 * Copies a ReturnSuccessData into the confirmation views: icon visibility, title text and color,
 * and message. Each call overwrites all four, so the most recent data wins.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import de.talrato.c24.payment.databinding.TransferConfirmationBinding
import de.talrato.c24.payment.pages.creditreturn.data.ReturnSuccessData

internal class ReturnStatusBinder(private val binding: TransferConfirmationBinding) :
    (ReturnSuccessData) -> Unit {
    override fun invoke(data: ReturnSuccessData) {
        binding.apply {
            confirmationIcon.visibility = data.iconVisibility
            confirmationTitle.text = data.title
            confirmationTitle.setTextColor(data.titleColor)
            confirmationMessage.text = data.message
        }
    }
}
