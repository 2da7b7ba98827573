package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.VerticalDivider

/**
 * ConstraintLayout content for one status row: an icon, its text and, only when hasBottomLine is set, a
 * line tied to the icon.
 */
class StepRowContent(
    private val rowData: StatusRowData,
) : @Composable (ConstraintLayoutScope) -> Unit {
    /**
     * Builds the row inside the ConstraintLayout. The icon is placed at the parent's top-start and
     * the text to the icon's right. The optional divider hangs from the icon's bottom down to the
     * parent's bottom.
     */
    @Composable
    override fun invoke(scope: ConstraintLayoutScope): Unit = with(scope) {
        val context = LocalContext.current

        // Three references are always created and destructured. bottomLineRef is only attached
        // when hasBottomLine is true.
        val refsScope = createRefs()
        val stepIconRef = refsScope.component1()
        val stepTextRef = refsScope.component2()
        val bottomLineRef = refsScope.component3()

        // define icon properties
        val icon = rowData.stepIcon
        // colorResource turns each resource id into a Color during composition, so an invalid id
        // fails here.
        val iconTint = colorResource(rowData.stepIconTint)
        // A null resource id gives no background drawable, and ActionIcon receives null.
        // getDrawable can also return null.
        val iconBackground: Drawable? =
            rowData.stepIconBackground?.let {
                ContextCompat.getDrawable(context, it.toInt())
            }
        val iconBackgroundColor = colorResource(rowData.stepIconBackgroundTint)

        // The icon with its background (ActionIcon): only the size fraction differs from the
        // defaults.
        ActionIcon(
            icon,
            Modifier.size(AppTheme.dimensions.iconSize)
                .constrainAs(stepIconRef, AnchorAlignmentLambda),
            iconTint,
            iconBackgroundColor,
            iconBackground,
            sizeFraction = 0.6f,
        )

        val typography = AppTheme.typography.body
        // The start padding leaves a horizontalSpacing gap between the icon's end and the text.
        val textModifier =
            Modifier.padding(
                start = AppTheme.dimensions.horizontalSpacing
            )

        // the text constraints are only rebuilt when the icon reference changes
        val textConstraints = remember(stepIconRef) { IconAnchorLambda(stepIconRef) }

        // IconAnchorLambda links the text's start to the icon's end and its top and end to the
        // parent.
        Text(
            rowData.stepText,
            textModifier.constrainAs(stepTextRef, textConstraints),
            style = typography,
        )

        // Without a bottom line, bottomLineRef stays unconstrained and nothing is placed for it.
        if (rowData.hasBottomLine) {
            val lineColor = AppTheme.colors.lineColor
            // Padding comes after the size modifiers, so the drawn line is inset inside the
            // constrained box. With a 40dp height and 8dp verticalSpacing, the visible line is
            // 24dp tall.
            val lineModifier =
                ((Modifier.defaultMinSize(minHeight = AppTheme.dimensions.iconSize)).width(
                        AppTheme.dimensions.lineWidth
                    )).padding(
                    top = AppTheme.dimensions.verticalSpacing,
                    bottom = AppTheme.dimensions.verticalSpacing
                )

            // the line constraints are only rebuilt when the icon reference changes
            val lineConstraints = remember(stepIconRef) { BarrierAnchorLambda(stepIconRef) }

            // BarrierAnchorLambda centres the divider under the icon and stretches it to the
            // parent's bottom. The minimum height keeps it at least one icon size tall.
            VerticalDivider(
                lineModifier.constrainAs(bottomLineRef, lineConstraints),
                color = lineColor,
            )
        }
    }
}
