/*
 * Applies a one-shot page index event to the card pager and records it as the fragment's current
 * card.
 */
package de.talrato.c24.payment.cardsettings

import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.CardSettingsBinding

internal class PageIndexHandler(
    private val fragment: CardSettingsFragment,
    private val binding: CardSettingsBinding
) : (ConsumableValue<Int>) -> Unit {

    @Suppress("TooGenericExceptionCaught")
    override fun invoke(value: ConsumableValue<Int>) {
        // The value is marked consumed before use, so a redelivered event, for example after a
        // configuration change, does not move the pager again.
        if (!value.consumed) {
            value.consumed = true
            val pageIndex = value.value

            try {
                val pager = binding.viewPager
                if (pager.isAttachedToWindow) {
                    // false jumps without a smooth scroll animation.
                    pager.setCurrentItem(pageIndex, false)
                } else {
                    // An unattached pager cannot be moved yet, so the jump is handed to a listener
                    // that runs on attach.
                    pager.addOnAttachStateChangeListener(
                        PagerPageRestorer(pager, pager, pageIndex)
                    )
                }
                // cardIndex is updated even when the jump is deferred, so later actions already
                // target the requested page.
                fragment.cardIndex = pageIndex
            } catch (e: Exception) {
                // If an exception is thrown before the update above, cardIndex keeps its old value
                // and the event stays consumed.
                logFragmentMessage(fragment, "Exception occurred when trying to navigate to index $pageIndex in CardSettingsFragment")
            }
        }
    }
}
