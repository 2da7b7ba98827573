package de.talrato.c24.account.pages.accountPlanChange.overview.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewCallbacks
import de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel.OverviewUiData

/**
 * The body of the plan change overview ([OverviewContent]) in a column filling the screen, so its
 * weighted spacer can push the checkbox and button to the bottom.
 */
@Composable
fun AccountPlanChangeContent(
    uiData: OverviewUiData,
    callbacks: OverviewCallbacks,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        OverviewContent(uiData, callbacks)(this)
    }
}
