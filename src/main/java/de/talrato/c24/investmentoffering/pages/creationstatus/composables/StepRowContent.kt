package de.talrato.c24.investmentoffering.pages.creationstatus.composables

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.b2
import androidx.compose.material3.wd
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.g
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.N
import androidx.core.content.ContextCompat
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * Composable body for one status row: an icon, its text and, only when hasBottomLine is set, a
 * line tied to the icon.
 */
class StepRowContent(
    private val scope: N,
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
            val previousConstraintId = scope.b
            scope.j()

            // This group is closed by the final endReplaceableGroup, after the line group. Every
            // start needs its end or the composer's groups go out of step.
            composer.startReplaceableGroup(1489452851)
            val context = composer.consume(LocalContext)

            val refsScope = scope.i().a
            // A new reference is created for each child on every pass. The icon reference is the
            // key for both remembered constraint blocks below.
            val stepIconRef = refsScope.h()
            val stepTextRef = refsScope.h()
            val bottomLineRef = refsScope.h()

            // define icon properties
            val icon = rowData.stepIcon
            val iconTint = g.r(composer, rowData.stepIconTint)
            // A null stepIconBackground skips the drawable lookup, and null is passed on as the
            // background.
            val iconBackground: Drawable? =
                rowData.stepIconBackground?.let {
                    ContextCompat.getDrawable(context, it.toInt())
                }
            val iconBackgroundColor = g.r(composer, rowData.stepIconBackgroundTint)

            NavigationUtils2.IconWithBackground(
                icon,
                N.g(
                    b2.p(Modifier, AppTheme.getDimensions(composer).iconSize),
                    stepIconRef,
                    AnchorAlignmentLambda,
                ),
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
                androidx.compose.foundation.layout.c.z(
                    Modifier,
                    AppTheme.getDimensions(composer).horizontalSpacing,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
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

            wd.b(
                rowData.stepText,
                N.g(textModifier, stepTextRef, textConstraints as Function1<*, *>),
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
                    androidx.compose.foundation.layout.c.z(
                        b2.t(
                            b2.b(Modifier, 0.0f, AppTheme.getDimensions(composer).iconSize, 1),
                            AppTheme.getDimensions(composer).lineWidth,
                        ),
                        0.0f,
                        AppTheme.getDimensions(composer).verticalSpacing,
                        0.0f,
                        AppTheme.getDimensions(composer).verticalSpacing,
                        5,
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

                androidx.compose.material.icons.filled.b.e(
                    N.g(lineModifier, bottomLineRef, lineConstraints as Function1<*, *>),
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
            if (scope.b != previousConstraintId) {
                onChanged()
            }
        }
    }
}
