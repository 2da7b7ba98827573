/*
 * Turns a loading flag into the activity's progress bar visibility.
 */
package de.talrato.c24

import android.view.View

class ProgressBarVisibilityObserver(private val activity: MainActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(isLoading: Boolean) {
        activity.binding.progressBar.apply {
            // GONE rather than INVISIBLE, so the bar frees its layout space while hidden.
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
