package de.talrato.c24.account.pages.cashback.month.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.math.abs

/** Card content: a single row with the last month's points label and the points value. */
class LastMonthPointsCardContent(
    @JvmField val points: Int,
    @JvmField val preliminary: Boolean,
) : @Composable (ColumnScope) -> Unit {

    /**
     * Draws one row inside contentPadding: the points label first, then the points value.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        val modifier = Modifier
        val rowModifier = modifier.padding(AppTheme.shapes.contentPadding)
        Row(rowModifier) {
            val label = stringResource(R.string.cashback_last_month_points)
            val labelStyle = AppTheme.dimensions.labelStyle
            // The label is the only weighted child, so it gets all width left after the value is
            // measured, not 70% of the row.
            Text(label, modifier.weight(0.7F, true), style = labelStyle)
            // points is passed twice, signed and as a formatted absolute value, e.g. -120 gives
            // (-120, formatAmount(120)). preliminary fills the slot that MonthDetailsCardContent
            // fills with hidePoints.
            // MaskableText is not in the tree: its defaulted arguments are passed as the compiled
            // call gave them.
            // ($default mask 468: parameters 2, 4, 6, 7, 8 (0-based) were left at their defaults.)
            NavigationUtils2.MaskableText(
                stringResource(R.string.cashback_month_details_points, points, AccountScreenUtils.formatAmount(abs(points))),
                emptyArray<String>(), null, AppTheme.dimensions.amountStyle, 0, preliminary, null, null, 0,
            )
        }
    }
}
