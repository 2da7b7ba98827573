package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.res.colorResource

/**
 * Content lambda for the ConstraintLayout — resets the scope, places
 * the three slot composables (icon, details, amount) and requests a relayout when the helpers changed.
 */
class TransactionRowContent2(
    private val scope: ConstraintLayoutScope,
    changed: Int,
    private val onRelayout: () -> Unit,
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
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // Mask 11 keeps bits 0, 1 and 3; skipping happens only when they equal 2, e.g. it = 3
        // gives 3 xor 2 = 1 and recomposes.
        if (((it and 11) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before scope.reset() and the slot composables so the final comparison can see
            // whether they changed it.
            val layoutsBeforeRecomposition = scope.helpersHashCode
            scope.reset()
            composer.startReplaceableGroup(-996301195)
            val refs = scope.createRefs()
            // The three results serve as icon, details and amount, in that order; details also
            // receives the icon and amount refs.
            val refsIcon = refs.component1()
            val refsDetails = refs.component2()
            val refsAmount = refs.component3()
            ProviderLogo(
                title,
                with(scope) { 
                    Modifier.size(40.dp).constrainAs(refsIcon,
                    ConstrainStartTopEnd
                ) },
                null,
                isEnabled,
                composer,
                0,
                4
            )
            TransactionDetails(
                scope,
                refsDetails,
                refsIcon,
                refsAmount,
                primaryText,
                secondaryText,
                type,
                isHighlighted,
                onClick,
                composer,
                294920
            )
            val amountModifier = with(scope) { Modifier.constrainAs(refsAmount, ConstrainStartBottomEnd) }
            val amountStyle: TextStyle = AppTheme.getTypography(composer).amount
            val amountColor: Long
            // Green only for a non-negative-looking positive amount: "-12,00" with isPositive true
            // uses the text color, and an empty amount counts as positive.
            if (!amount.startsWith("-") && isPositive) {
                // Each color branch has its own group key so switching branches does not reuse the
                // other branch's slots.
                composer.startReplaceableGroup(-995080199)
                amountColor = colorResource(composer, R.color.gradientGreen70)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-995153111)
                amountColor = AppTheme.getColors(composer).text
                composer.endReplaceableGroup()
            }
            NavigationUtils2.TransactionAmountText(
                amount,
                arrayOf<String>(),
                amountModifier,
                amountStyle,
                0,
                isSelected,
                null,
                androidx.compose.ui.graphics.Color(amountColor.toULong()),
                0,
                composer,
                64,
                336
            )
            // Closes the group opened before the refs were created; starts and ends must stay
            // balanced.
            composer.endReplaceableGroup()
            // Any change since the start triggers onRelayout, which the scaffold takes from its
            // layout helper.
            if (scope.helpersHashCode != layoutsBeforeRecomposition) onRelayout.invoke()
        }
    }
}
