package de.talrato.c24.insights.pages.contracts.detail

import de.talrato.c24.base.pages.showImageToast

/**
 * Takes care of displaying a toast for the given string resource.
 */
class ContractDetailToastCollector(
    private val fragment: ContractDetailFragment,
) : suspend (Int) -> Unit {

    override suspend fun invoke(messageResId: Int) {
        // The id is resolved through the fragment, so emissions need an attached fragment.
        fragment.showImageToast(fragment.getString(messageResId))
    }
}
