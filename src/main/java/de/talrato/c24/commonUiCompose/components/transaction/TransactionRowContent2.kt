package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.ui.res.colorResource

/**
 * Content lambda for the ConstraintLayout: places the three slot composables (icon, details,
 * amount). (ConstraintLayout itself resets the scope and requests a relayout when the helpers
 * changed.)
 */
class TransactionRowContent2(
    private val title: String,
    private val isEnabled: Boolean,
    private val primaryText: CharSequence,
    private val secondaryText: CharSequence,
    private val type: TransactionType,
    private val isHighlighted: Boolean,
    private val onClick: () -> Unit,
    private val amount: String,
    private val isPositive: Boolean,
    private val isSelected: Boolean
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(scope: ConstraintLayoutScope): Unit = with(scope) {
        val refs = createRefs()
        // The three results serve as icon, details and amount, in that order; details also
        // receives the icon and amount refs.
        val refsIcon = refs.component1()
        val refsDetails = refs.component2()
        val refsAmount = refs.component3()
        ProviderLogo(
            title,
            Modifier.size(40.dp).constrainAs(refsIcon, ConstrainStartTopEnd),
            isClientZero = isEnabled,
        )
        TransactionDetails(
            refsDetails,
            refsIcon,
            refsAmount,
            primaryText,
            secondaryText,
            type,
            isHighlighted,
            onClick,
        )
        val amountModifier = Modifier.constrainAs(refsAmount, ConstrainStartBottomEnd)
        val amountStyle: TextStyle = AppTheme.typography.amount
        // Green only for a non-negative-looking positive amount: "-12,00" with isPositive true
        // uses the text color, and an empty amount counts as positive.
        val amountColor = if (!amount.startsWith("-") && isPositive) {
            colorResource(R.color.gradientGreen70)
        } else {
            AppTheme.colors.text
        }
        // TransactionAmountText is not in the tree: its defaulted arguments are passed as the
        // compiled call gave them (0, null, 0).
        // ($default mask 336: parameters 4, 6, 8 (0-based) were left at their defaults.)
        NavigationUtils2.MaskableText(
            amount,
            arrayOf<String>(),
            amountModifier,
            amountStyle,
            0,
            isSelected,
            null,
            amountColor,
            0,
        )
    }
}
