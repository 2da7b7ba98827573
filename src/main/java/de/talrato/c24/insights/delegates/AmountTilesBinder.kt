/*
 * Binds the five recurring-transaction tiles of a dashboard item. When called, it walks a fixed
 * list of five types, looks up a row of each type in scope.item.rowsData and passes it to the
 * matching AmountRowTileView through bindTile. A found row shows the tile and fills its name,
 * balance, icon, label and badge. A missing row hides the tile with isGone. Everything is read
 * from the holder's item at call time, so the holder must already hold its current item.
 */
package de.talrato.c24.insights.delegates

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardRecurringTxsTileBinding
import de.talrato.c24.insights.views.amounttile.AmountRowTileView

/**
 * Used as a bind block, and scope is the holder whose binding and current item it reads on every
 * call.
 */
internal class AmountTilesBinder(
    val scope: AdapterDelegateViewBindingViewHolder<RecurringTxsTileData, DelegateAnalysisDashboardRecurringTxsTileBinding>
) : (List<Any?>) -> Unit {
    /**
     * The payload list is ignored, so every call redraws all five tiles whatever payloads are
     * passed.
     */
    override fun invoke(it: List<Any?>) {
        (scope.binding).apply {
            // Every tile is bound here. Each is bound with the first row of its type, or with
            // null when rowsData has none of that type.
            listOf(
                RecurringTransactionType.Insurance,
                RecurringTransactionType.Dsl,
                RecurringTransactionType.Electricity,
                RecurringTransactionType.Credit,
                RecurringTransactionType.Money
            ).forEach {
                // Inside forEach, it is the tile type and shadows the payload parameter of invoke.
                when (it) {
                    RecurringTransactionType.Insurance -> insurances.bindTile(
                        scope = scope,
                        rowData = scope.item.rowsData.findTransaction(RecurringTransactionType.Insurance)
                    )

                    RecurringTransactionType.Dsl -> dsl.bindTile(
                        scope = scope,
                        rowData = scope.item.rowsData.findTransaction(RecurringTransactionType.Dsl)
                    )

                    RecurringTransactionType.Electricity ->
                        electricity.bindTile(
                            scope = scope,
                            rowData = scope.item.rowsData.findTransaction(RecurringTransactionType.Electricity)
                        )


                    RecurringTransactionType.Credit -> credit.bindTile(
                        scope = scope,
                        rowData = scope.item.rowsData.findTransaction(RecurringTransactionType.Credit)
                    )


                    RecurringTransactionType.Money -> money.bindTile(
                        scope = scope,
                        rowData = scope.item.rowsData.findTransaction(RecurringTransactionType.Money)
                    )
                }
            }
        }
    }

    /**
     * Returns the first matching row, so later rows of the same type are never shown. An empty
     * list yields null.
     */
    private fun List<RecurringTxRowData>.findTransaction(type: RecurringTransactionType) =
        this.find { it.type == type }

    private fun AmountRowTileView.bindTile(
        scope: AdapterDelegateViewBindingViewHolder<RecurringTxsTileData, DelegateAnalysisDashboardRecurringTxsTileBinding>,
        rowData: RecurringTxRowData?
    ) {
        // Both branches set visibility because a reused tile may have been hidden by an earlier
        // item that had no row of its type.
        if (rowData != null) {
            isVisible = true
            name.text = rowData.name
            amount.text = rowData.balance
            // The amount is blurred whenever the item has discreet mode on.
            amount.setBlurModeEnabled(enabled = scope.item.discreetModeEnabled)
            icon.setIcon(rowData.icon)
            icon.setTypeFace(FontAwesomeStyle.LIGHT)

            label.isVisible = rowData.showLabel
            badge.isVisible = rowData.showBadge

            if (rowData.showLabel) {
                // If showLabel is true but labelText is null, the label is shown and keeps
                // whatever text it already had.
                rowData.labelText?.let { label.text = it }
            }
        } else {
            isGone = true
        }
    }
}
