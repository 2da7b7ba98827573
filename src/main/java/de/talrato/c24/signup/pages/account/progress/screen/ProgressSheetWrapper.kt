/*
 * Passes the stage and modifier straight through to CoroutineUtils.PromocodeBottomSheet, without
 * any layout, state or handler of its own.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage

@Composable
internal fun ProgressSheetWrapper(
    state: AccountProgressStage,
    modifier: Modifier
) {
    CoroutineUtils.PromocodeBottomSheet(
        state,
        modifier
    )
}
