/*
 * Fills the log detail views from one LogEntry: metadata text, the network URL, a background tint
 * taken from the trace level, and the message colour taken from the view model's accent colour.
 * The fragment must be attached, since every colour is resolved through requireContext.
 */
package de.talrato.c24.pages.tracking

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import de.talrato.c24.databinding.LogDetailDialogBinding
import de.talrato.c24.pages.tracking.viewModel.LogDetailViewModel

class ExpandedLogRenderer(
    private val binding: LogDetailDialogBinding,
    private val fragment: ExpandedLogBottomSheetFragment,
    private val viewModel: LogDetailViewModel
) {
    fun render(entry: LogEntry) {
        with(binding) {
            // Metadata
            logDatetime.setText(entry.dateTime)
            logTag.setText(entry.tag)
            logTraceLevel.setText(entry.traceLevel.label)

            // Network URL
            val networkUrl = entry.requestCall.url.takeIf { it.isNotEmpty() } ?: entry.responseCall.url
            logNetworkCallUrl.setText(networkUrl)
            // The view is hidden only when both URLs are empty, and this method never makes it
            // visible again.
            if (logNetworkCallUrl.text.isEmpty()) {
                logNetworkCallUrl.visibility = View.GONE
            }

            // Trace level color
            logTraceLevel.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(fragment.requireContext(), entry.traceLevel.colorRes)
            )

            // Accent color
            val accentColor = ContextCompat.getColor(fragment.requireContext(), viewModel.accentColor)
            logMessage.setTextColor(accentColor)
        }
    }
}
