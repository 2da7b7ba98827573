/*
 * Sets each title it receives on the layout's security title and explanation view.
 */
package de.talrato.c24.payment.cardorder.name

import de.talrato.c24.base.databinding.CardSecurityBinding

internal class TitleObserver(
    private val binding: CardSecurityBinding,
) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.securityTitleAndExplanation.setTitle(title)
    }
}
