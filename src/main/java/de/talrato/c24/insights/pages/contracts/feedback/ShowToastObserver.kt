/*
 * Shows an image toast with the message text once per value; the consumed flag is set first, so a
 * repeat delivery shows nothing.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import de.talrato.c24.base.lifecycle.ConsumableValue

class ShowToastObserver constructor(
  private val fragment: ContractRecognitionFeedbackFragment
) : (ConsumableValue<String>) -> Unit {

    override

    fun invoke(it: ConsumableValue<String>) {
        if (!it.consumed) {
            it.consumed = true
            fragment.showImageToast(it.value)
        }
    }
}
