/*
 * Renders one account entry through AccountSelectionUi.AccountItem. It maps the title, subtitle
 * and account type from PocketCreationAccountSelectionData and passes the data's key as
 * accountName. The whole item is clickable, and a tap runs AccountSelectedCallback, which reports
 * that account's type and contract UUID to the callbacks.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationAccountSelectionData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks
import de.talrato.c24.commonUiCompose.components.accountSelection.AccountSelectionUi

/**
 * Representation of the account pocket type selection card with available account
 */
@Composable
fun ColumnScope.AccountSelectionCard(
    data: PocketCreationAccountSelectionData,
    viewModel: TypeSelectionCallbacks
) {
    AccountSelectionUi.AccountItem(
        title = data.title,
        subtitle = data.subTitle,
        type = data.accountType,
        accountName = data.key,
        modifier = Modifier.clickable(onClick = AccountSelectedCallback(viewModel, data))
    )
}
