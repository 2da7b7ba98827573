/*
 * Pushes max and progress into an existing ProgressBar and also sets the segment count when its
 * drawable is a DividedProgressDrawable.
 */
package de.talrato.c24.commonUiCompose.components.segmentedprogressindicator

import android.widget.ProgressBar
import de.talrato.c24.commonui.views.dividedprogressbar.DividedProgressDrawable

class ProgressBarUpdater(
    private val max: Int,
    private val progress: Int,
) : Function1<ProgressBar, Unit> {
    override fun invoke(progressBar: ProgressBar) {
        (progressBar.progressDrawable as? DividedProgressDrawable)?.segmentCount = max
        // max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 3, a progress of 4 set first would become 3.
        progressBar.max = max
        progressBar.progress = progress
    }
}
