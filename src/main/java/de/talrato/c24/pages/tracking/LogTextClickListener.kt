/*
 * Sends a crash report through the view model's crashUtils when the report button is tapped.
 */
package de.talrato.c24.pages.tracking

import android.view.View

class LogTextClickListener(private val fragment: DebugLogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.crashUtils.sendReport()
    }
}
