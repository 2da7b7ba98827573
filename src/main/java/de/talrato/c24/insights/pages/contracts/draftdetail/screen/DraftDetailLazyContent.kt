/*
 * Builds the lazy list for a contract draft, with the shown items and their texts chosen from the
 * isSso and isLinked flags. The list runs in order: headline and info text, contract heading, the
 * contract itself, an optional more-information tile, and then the transaction section. The caller
 * supplies every input, and this code holds no state of its own.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.LoadingOverlayBox
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.commonUiCompose.components.buttons.getTransactionListComponent
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.insights.data.contracts.data.ContractEntity
import de.talrato.c24.insights.pages.recurringTransactions.composables.ContractEntityItem

/**
 * The contract and transactions may be null. A null contract shows nothing in its slot, and null
 * transactions are shown as an empty list.
 */
fun LazyListScope.DraftDetailLazyContent(
    isSso: Boolean,
    isLinked: Boolean,
    isLoading: Boolean,
    transactions: TransactionData?,
    contract: ContractEntity?,
    hasTransactions: Boolean,
    onClick: () -> Unit
) {
    item {
        Text(
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.contentPadding,
                    end = AppTheme.shapes.contentPadding,
                    bottom = AppTheme.shapes.titleSpacing,
                )
                .fillMaxWidth(fraction = 1f),
            text = stringResource(
                id = when {
                    // Only an SSO draft that is not yet linked gets the SSO headline. For example,
                    // isSso=true with isLinked=false gives the SSO title, while isSso=true with
                    // isLinked=true falls back to the default title.
                    isSso && !isLinked -> R.string.contract_draft_detail_sso_title
                    else -> R.string.contract_draft_detail_title
                }
            ),
            style = AppTheme.dimensions.headline,
        )

        Text(
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.contentPadding,
                    end = AppTheme.shapes.contentPadding,
                    bottom = AppTheme.shapes.textSpacing,
                )
                .fillMaxWidth(fraction = 1f),
            text = stringResource(
                id = when {
                    // Linked is checked first, so a linked SSO draft shows the linked text rather
                    // than the SSO text. The default text appears only when neither flag is set.
                    isLinked -> R.string.contract_draft_detail_linked_info_text
                    isSso -> R.string.contract_draft_detail_sso_info_text
                    else -> R.string.contract_draft_detail_info_text
                }
            ),
            style = AppTheme.dimensions.body,
        )
    }

    item(
        content = ContractTitleItem,
    )

    item {
        // When the contract is null, the item stays in the list but renders nothing.
        contract?.let { ContractEntityItem(it, false) }
    }

    item {
        // The item is always added, but the more-information tile only renders for SSO or linked
        // drafts. Otherwise this slot is empty.
        if (isSso || isLinked) {
            Text(
                modifier = Modifier
                    .padding(
                        start = AppTheme.shapes.contentPadding,
                        end = AppTheme.shapes.contentPadding,
                        bottom = AppTheme.shapes.contentPadding,
                    )
                    .fillMaxWidth(fraction = 1f),
                text = stringResource(id = R.string.contract_draft_more_information_title),
                style = AppTheme.dimensions.sectionTitle,
            )

            BasicTile(
                modifier = Modifier
                    .padding(
                        start = AppTheme.shapes.contentPadding,
                        end = AppTheme.shapes.contentPadding,
                        bottom = AppTheme.shapes.sectionSpacing,
                    )
                    .fillMaxWidth(fraction = 1f)
            ) {
                LoadingOverlayBox(
                    Modifier.padding(vertical = AppTheme.shapes.tilePadding),
                    hasTransactions,
                ) {
                    // hasTransactions is passed as hasContract, so the action row is disabled once
                    // the draft has transactions.
                    AnimatedVisibilityContent(
                        hasContract = hasTransactions,
                        onClick = onClick,
                    )
                }
            }
        }
    }

    // Transactions are listed unless the draft is SSO-only and not linked
    if (!isSso || isLinked) {
        item(
            content = TransactionsTitleItem,
        )
        // A null transaction list becomes an empty TransactionData, so the component always
        // receives a value, and its empty state uses the not-found string.
        getTransactionListComponent(
            showEmpty = isLoading,
            transactionData = transactions ?: TransactionData(emptyList()),
            emptyState = R.string.transactions_not_found,
            sizeState = R.color.backgroundBox,
        )
    }
}

@Composable
private fun AnimatedVisibilityContent(
    hasContract: Boolean,
    onClick: () -> Unit
) {
    // With enabled=false, the row is shown but does not act as an enabled action.
    ActionRow(
        title = stringResource(R.string.contract_draft_more_information_action),
        titleStyle = AppTheme.dimensions.body,
        icon = ActionIcon(IconSet.DRAWABLE, drawable = R.drawable.ic_check24_icon),
        colors = ActionRowColors.defaultColors().copy(
            iconStartTint = AppTheme.colors.iconTint
        ),
        enabled = !hasContract,
        onClick = onClick,
    )
}
