/*
 * Shows each non-null message as an image toast; a null emission returns early and shows nothing.
 */
package de.talrato.c24.insights.pages.budgets.create

internal class ShowImageToastCoroutine(
    private val fragment: BudgetCreateFragment
) : suspend (String?) -> Unit {
    override suspend fun invoke(toast: String?) {
        fragment.showImageToast(toast ?: return)
    }
}
