package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding

/**
 * Row body: pads the content vertically and lays out TransactionRowContent2 in a ConstraintLayout
 * (which remembers its measurer, scope and remeasure state itself). hasIcon reaches the content as
 * isEnabled and isEnabled as isHighlighted.
 */
class TransactionRowScaffold(
    private val title: String,
    private val hasIcon: Boolean,
    private val primaryText: CharSequence,
    private val secondaryText: CharSequence,
    private val type: TransactionType,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val amount: String,
    private val isPositive: Boolean,
    private val isSelected: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the theme's verticalPadding is supplied; the other value is 0.
        val paddedModifier = Modifier.padding(
            vertical = AppTheme.shapes.verticalPadding
        )
        ConstraintLayout(
            paddedModifier,
            content = TransactionRowContent2(
                title,
                hasIcon,
                primaryText,
                secondaryText,
                type,
                isEnabled,
                onClick,
                amount,
                isPositive,
                isSelected,
            ),
        )
    }
}
