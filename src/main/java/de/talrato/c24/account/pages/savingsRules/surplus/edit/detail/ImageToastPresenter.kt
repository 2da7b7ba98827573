/*
 * Forwards each message, including a null one, unchanged to the fragment's showImageToast.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

class ImageToastPresenter(
    val fragment: SurplusRuleEditDetailFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(message: String?) {
        fragment.showImageToast(message)
    }
}
