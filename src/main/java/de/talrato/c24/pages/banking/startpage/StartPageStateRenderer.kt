/*
 * Shows or removes a Compose info sheet over the start page, depending on whether bottom-sheet
 * data is present. Non-null data adds a Compose view under the fragment's contentViewId, holding
 * an InfoSheet filled from the data's title, message and positive button text. Null data removes
 * the view with that same id.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.addComposeView
import de.talrato.c24.base.navigation.removeViewById
import de.talrato.c24.databinding.StartPageBinding
import de.talrato.c24.pages.banking.startpage.sheets.multiBankingInfoSheet.InfoSheet
import de.talrato.c24.pages.banking.startpage.viewModel.ClearErrorStateAction
import de.talrato.c24.pages.banking.startpage.viewModel.MultiBankingDisabledInfoBottomSheetData
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel
import kotlinx.coroutines.launch

class StartPageStateRenderer(
    private val binding: StartPageBinding,
    private val fragment: StartPageFragment,
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke(data: MultiBankingDisabledInfoBottomSheetData?) {
        if (data != null) {
            // Both the sheet's onDismiss and the view's onClose launch ClearErrorStateAction in
            // viewModelScope, so the clearing coroutine is tied to the view model's lifetime, not
            // the lambda's caller.
            addComposeView(
                binding.root,
                content = {
                    InfoSheet(
                        title = data.title,
                        description = data.message,
                        buttonTitle = data.positiveButton,
                        onDismiss = {
                            viewModel.viewModelScope.launch {
                                ClearErrorStateAction(viewModel)()
                            }
                        },
                    )
                },
                onClose = {
                    viewModel.viewModelScope.launch {
                        ClearErrorStateAction(viewModel)()
                    }
                },
                fragment.contentViewId,
            )
        } else {
            // This uses the same contentViewId passed to addComposeView above, so this branch
            // targets exactly the view that the non-null branch added.
            removeViewById(
                binding.root,
                fragment.contentViewId,
            )
        }
    }
}
