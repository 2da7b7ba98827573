package de.talrato.c24.account.pages.cashback.month.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.BiasAlignment
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDecimalAmount
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.math.abs

/**
 * Card content: the cashback icon next to a column with the month's points and
 * a description text.
 */
class MonthDetailsCardContent(
    @JvmField val preliminary: Boolean,
    @JvmField val description: String,
    @JvmField val points: Int,
    @JvmField val hidePoints: Boolean,
) : @Composable (ColumnScope) -> Unit {

    /**
     * Lays out the icon beside a column holding the points row and the description: outer row,
     * column, inner row.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        val modifier = Modifier
        val rowModifier = modifier.padding(AppTheme.shapes.contentPadding)

        // Outer row: icon and text column
        // Kept in locals because the inner points row below reuses the same arrangement and
        // alignment.
        val horizontalArrangement = Arrangement.Start
        val verticalAlignment = Alignment.Top
        Row(rowModifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment) {
            val icon = ActionIcon(IconSet.DRAWABLE, drawable = R.drawable.ic_qacashback)
            val iconAlignment = BiasAlignment(3.0F, 3.0F)
            // The icon is centred vertically in the outer row and sized by the theme's iconSize.
            // ($default mask 3516: parameters 2, 3, 4, 5, 7, 8, 10, 11 (0-based) were left at
            // their defaults.)
            NavigationUtils2.Icon(
                icon,
                modifier.align(Alignment.CenterVertically).size(AppTheme.shapes.iconSize),
                0L, 0L, null, false, iconAlignment, 0.0F, false, 0.9F, null, 0.0F
            )

            // Column: points row and description
            val columnModifier = modifier.padding(horizontal = AppTheme.shapes.contentPadding)
            Column(columnModifier) {

                // Inner row: points and, unless hidden, the formatted amount
                Row(modifier, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment) {
                    val points = this@MonthDetailsCardContent.points
                    // The header gets the signed points as text, while the amount below uses the absolute
                    // value, e.g. -250 gives "-250" and formatAmount(250).
                    val headerText = stringResource(R.string.cashback_month_details_header_points, points.toString().formatDecimalAmount(true))
                    val headerStyle = AppTheme.dimensions.headerStyle
                    val hidden = hidePoints
                    // MaskableText and NavigationUtils2.Icon are not in the tree: their defaulted
                    // arguments are passed as the compiled calls gave them.
                    // ($default mask 468: parameters 2, 4, 6, 7, 8 (0-based) were left at
                    // their defaults.)
                    NavigationUtils2.MaskableText(
                        headerText, emptyArray<String>(), null, headerStyle, 0, hidden, null, null, 0
                    )
                    // The amount appears only while the points are not hidden. It sits on the row's bottom
                    // edge after itemSpacing.
                    if (!hidden) {
                        val amountText = AccountScreenUtils.formatAmount(abs(points))
                        val amountStyle = AppTheme.dimensions.amountStyle
                        Text(
                            amountText,
                            modifier.align(Alignment.Bottom)
                                .padding(start = AppTheme.shapes.itemSpacing),
                            style = amountStyle,
                        )
                    }
                }

                val descriptionText: String
                if (preliminary) {
                    descriptionText = stringResource(R.string.cashback_month_details_header_description_preliminary, description)
                } else {
                    descriptionText = stringResource(R.string.cashback_month_details_header_description, description)
                }

                // The description has no modifier and sits below the points row inside the column's
                // padding.
                Text(descriptionText, style = AppTheme.dimensions.descriptionStyle)
            }
        }
    }
}
