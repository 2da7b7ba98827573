/*
 * Forwards the stage, action handler, visibility flag and modifier unchanged, in that order, to
 * CoroutineUtils.PromocodeBottomSheetContent, adding no layout or logic of its own.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions

@Composable
internal fun ProgressPromoSheetContent(
    state: AccountProgressStage,
    viewModel: ProgressActions,
    visible: Boolean,
    modifier: Modifier
){
    CoroutineUtils.PromocodeBottomSheetContent(
        state,
        viewModel,
        visible,
        modifier
    )
}
