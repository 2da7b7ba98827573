/*
 * Copies the body of the selected log to the clipboard. It picks the request or the response body
 * from the tab currently selected in the detail dialog.
 */
package de.talrato.c24.pages.tracking

import android.view.View
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyTextToClipboard
import de.talrato.c24.databinding.LogDetailDialogBinding

class CopyLogClickListener(private val binding: LogDetailDialogBinding, private val fragment: ExpandedLogBottomSheetFragment)  : (View) -> Unit {
    override fun invoke(view: View) {
        val text = binding.logDetail
        val tab = text.getTabAt(text.selectedTabPosition)
        with(fragment.viewModel) {
            // With no selected tab (getTabAt returns null for position -1), the response tab's id
            // is used, so the response body is copied.
            val tabId = tab?.id ?: LogTab.RESPONSE_TAB.label
            val body = if (tabId == LogTab.REQUEST_TAB.label) {
                selectedLog?.requestCall?.body.toString()
            } else {
                selectedLog?.responseCall?.body.toString()
            }
            copyTextToClipboard(app, "LogCopy", body, false, buildProvider.priority)
        }
    }
}
