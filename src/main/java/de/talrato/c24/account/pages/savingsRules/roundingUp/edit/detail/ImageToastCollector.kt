/*
 * Passes each message string straight to the fragment's image toast.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

internal class ImageToastCollector(
    private val fragment: RoundingUpRuleEditDetailFragment
) {
    suspend operator fun invoke(message: String) {
        fragment.showImageToast(message)
    }
}
