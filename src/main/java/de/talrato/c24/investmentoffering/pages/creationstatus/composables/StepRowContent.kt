package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider

/**
 * Composable body for one status row: an icon, its text and, only when hasBottomLine is set, a
 * line tied to the icon.
 */
class StepRowContent(
    private val scope: ConstraintLayoutScope,
    i: Int,
    private val onChanged: () -> Unit,
    private val rowData: StatusRowData,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed1: Int,
    ) {
        // nothing changed since the last composition
        if ((changed1 and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before composing so that a change made during this pass can be detected at the
            // end and reported through onChanged.
            val previousConstraintId = scope.helpersHashCode
            scope.reset()

            // This group is closed by the final endReplaceableGroup, after the line group. Every
            // start needs its end or the composer's groups go out of step.
            composer.startReplaceableGroup(1489452851)
            val context = composer.consume(LocalContext)

            val refsScope = scope.createRefs()
            // A new reference is created for each child on every pass. The icon reference is the
            // key for both remembered constraint blocks below.
            val stepIconRef = refsScope.component1()
            val stepTextRef = refsScope.component2()
            val bottomLineRef = refsScope.component3()

            // define icon properties
            val icon = rowData.stepIcon
            val iconTint = colorResource(composer, rowData.stepIconTint)
            // A null stepIconBackground skips the drawable lookup, and null is passed on as the
            // background.
            val iconBackground: Drawable? =
                rowData.stepIconBackground?.let {
                    ContextCompat.getDrawable(context, it.toInt())
                }
            val iconBackgroundColor = colorResource(composer, rowData.stepIconBackgroundTint)

            NavigationUtils2.IconWithBackground(
                icon,
                with(scope) {
                    Modifier.size(AppTheme.getDimensions(composer).iconSize)
                        .constrainAs(stepIconRef,
                    AnchorAlignmentLambda)
                },
                iconTint,
                iconBackgroundColor,
                iconBackground,
                false,
                null,
                0.0f,
                false,
                0.6f,
                null,
                0.0f,
                composer,
                805339144,
                0,
                3552,
            )

            val typography = AppTheme.getTypography(composer).body
            val textModifier =
                Modifier.padding(
                    start = AppTheme.getDimensions(composer).horizontalSpacing
                )

            // the text constraints are only rebuilt when the icon reference changes
            composer.startReplaceableGroup(2126287264)
            val textRefChanged = composer.changed(stepIconRef)
            var textConstraints = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered in this slot yet, as on the first
            // composition.
            if (textRefChanged || textConstraints === Composer.Empty) {
                textConstraints = IconAnchorLambda(stepIconRef)
                composer.updateRememberedValue(textConstraints)
            }
            composer.endReplaceableGroup()

            Text(
                rowData.stepText,
                with(scope) { textModifier.constrainAs(stepTextRef, textConstraints as (ConstrainScope) -> Unit) },
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                typography,
                composer,
                0,
                0,
                65532,
            )

            // The group is opened even when there is no line, so the group structure is the same
            // whether hasBottomLine is true or false.
            composer.startReplaceableGroup(2126295226)
            if (rowData.hasBottomLine) {
                val lineColor = AppTheme.getColors(composer).lineColor
                val lineModifier =
                    ((Modifier.defaultMinSize(minHeight = AppTheme.getDimensions(composer).iconSize)).width(
                            AppTheme.getDimensions(composer).lineWidth
                        )).padding(
                        top = AppTheme.getDimensions(composer).verticalSpacing,
                        bottom = AppTheme.getDimensions(composer).verticalSpacing
                    )

                // the line constraints are only rebuilt when the icon reference changes
                composer.startReplaceableGroup(2126310950)
                val lineRefChanged = composer.changed(stepIconRef)
                var lineConstraints = composer.rememberedValue()
                if (lineRefChanged || lineConstraints === Composer.Empty) {
                    lineConstraints = BarrierAnchorLambda(stepIconRef)
                    composer.updateRememberedValue(lineConstraints)
                }
                composer.endReplaceableGroup()

                HorizontalDivider(
                    with(scope) { lineModifier.constrainAs(bottomLineRef, lineConstraints as (ConstrainScope) -> Unit) },
                    0.0f,
                    lineColor,
                    composer,
                    0,
                    2,
                )
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // onChanged runs only when the value read before composing differs afterwards, not on
            // every recomposition.
            if (scope.helpersHashCode != previousConstraintId) {
                onChanged()
            }
        }
    }
}
