/*
 * Observer function that renders the incoming string, which may be null, as HTML in the
 * explanation view under the security title.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.c24.security.databinding.PushNotificationBinding

class ExplanationTextObserver(
    private val binding: PushNotificationBinding
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        binding.securityTitleAndExplanation.explanationView.setHtmlText(text)
    }
}
