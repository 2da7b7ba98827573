/*
 * Keeps a compose pocket sheet in the fragment's root view in step with the emitted sheet state:
 * it adds the sheet while the state is visible and removes it when hidden. The fragment's
 * generatedViewId is the shared key, so adding and removing target the same view.
 */
package de.talrato.c24.pages.more

import de.talrato.c24.account.pages.moreTab.sheet.pocketSheet.MoreTabPocketSelectionSheetState
import de.talrato.c24.base.navigation.addComposeView
import de.talrato.c24.base.navigation.removeViewById
import de.talrato.c24.databinding.MoreTabBinding
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Adds the pocket sheet to the root view while it is visible and removes it otherwise. */
class PocketSheetCollector(
    private val binding: MoreTabBinding,
    private val fragment: MoreTabFragment,
    private val viewModel: MoreTabViewModel,
) : FlowCollector<MoreTabPocketSelectionSheetState?> {
    override suspend fun emit(value: MoreTabPocketSelectionSheetState?) {
        when {
            // A null state changes nothing and leaves any sheet already shown in place.
            value == null -> {}
            value.isSheetVisible -> {
                binding.root.addComposeView(
                    { PocketSheetContent(value, viewModel)() },
                    ViewModelRefreshAction(viewModel),
                    fragment.generatedViewId,
                )
            }
            else -> {
                binding.root.removeViewById(fragment.generatedViewId)
            }
        }
    }
}
