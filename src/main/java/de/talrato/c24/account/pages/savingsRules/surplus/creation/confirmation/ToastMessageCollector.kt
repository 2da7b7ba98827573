/*
 * Shows each collected message string as an image toast on the confirmation fragment.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

internal class ToastMessageCollector(
    private val fragment: SurplusRuleCreationConfirmationFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) {
        fragment.showImageToast(message)
    }
}
