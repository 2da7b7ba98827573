/*
 * Switches the screen between loading and content. A true value shows the progress bar and hides
 * the scroll view, and false does the reverse.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import androidx.core.view.isVisible
import de.talrato.c24.databinding.SecuritySettingsBinding2

internal class UpdateLoadingStateLambda(private val binding: SecuritySettingsBinding2) :
    Function1<Any?, Unit> {
    override fun invoke(loadingFlag: Any?) {
        (loadingFlag as Boolean).let {
            binding.progressBar.isVisible = it
            binding.scrollView.isVisible = !it
        }
    }
}
