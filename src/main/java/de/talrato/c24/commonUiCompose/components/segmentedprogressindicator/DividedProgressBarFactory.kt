/*
 * Builds a horizontal ProgressBar for the given context and replaces its progress drawable with a
 * DividedProgressDrawable split into segmentCount parts. Colors arrive as Long values and are
 * turned into ARGB ints for the drawable.
 */
package de.talrato.c24.commonUiCompose.components.segmentedprogressindicator

import android.content.Context
import android.widget.ProgressBar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import de.talrato.c24.commonui.views.dividedprogressbar.DividedProgressDrawable

class DividedProgressBarFactory(
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val segmentCount: Int,
) : Function1<Context, ProgressBar> {
    override fun invoke(context: Context): ProgressBar {
        return ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            progressDrawable = DividedProgressDrawable(
                progressColor = Color(activeColor.toULong()).toArgb(),
                backgroundColor = Color(inactiveColor.toULong()).toArgb(),
                segmentCount = segmentCount,
            )
        }
    }
}
