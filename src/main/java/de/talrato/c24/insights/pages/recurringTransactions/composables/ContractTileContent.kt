/*
 * Lays out a contract tile as a partner row followed by one row per contract field, choosing the
 * row composable from the field's type. Only the scalar field kinds depend on isExpanded, which
 * decides whether their values are editable.
 */
package de.talrato.c24.insights.pages.recurringTransactions.composables

import androidx.compose.foundation.layout.Column
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.insights.data.contracts.data.ContractEntity

@Composable
fun ContractTileContent(
    contract: ContractEntity,
    isExpanded: Boolean,
) {
    Column(modifier = Modifier.padding(vertical = AppTheme.spacing.tileVerticalPadding)) {
        // When sortedFields is null, the tile shows only this partner row.
        PartnerRow(partner = contract.partner)
        // Only fields with at least one displayable element are shown
        contract.sortedFields?.filter { field ->
            field.fieldElements.any { it.displayValue != null }
        }?.forEach { field ->
            when (field.type) {
                in listOf(
                    ContractFieldType.TEXT,
                    ContractFieldType.NUMBER,
                    ContractFieldType.DATE,
                    ContractFieldType.ESTIMATED_CONSUMPTION_GAS,
                    ContractFieldType.ESTIMATED_CONSUMPTION_ENERGY,
                    ContractFieldType.SELECT_SINGLE_OPTION,
                    ContractFieldType.AMOUNT,
                    ContractFieldType.RATE,
                ) -> {
                    // The eight scalar types share one composable, and editable follows
                    // isExpanded, so a collapsed tile passes editable = false.
                    ContractFieldValue(
                        field = field, editable = isExpanded
                    )
                }

                in listOf(ContractFieldType.ADDRESS, ContractFieldType.ADDRESS_WITHOUT_STREET) -> {
                    ContractFieldRow(
                        field = field,
                    )
                }

                // A field whose type matches no branch falls to else and renders nothing, even
                // though it passed the display filter above.
                ContractFieldType.SELECT_MULTIPLE_OPTIONS -> {
                    ContractFieldSelection(
                        field = field,
                    )
                }

                else -> {}
            }
        }
    }
}
