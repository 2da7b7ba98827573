/*
 * Fills one log row's views from its DebugLogItem each time the holder is bound. The payload list
 * is ignored.
 */
package de.talrato.c24.pages.tracking.adapter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.databinding.DebugRecyclerViewItemBinding
import de.talrato.c24.pages.tracking.LogLevel

class DebugLogBinder(
    private val delegate: AdapterDelegateViewBindingViewHolder<DebugLogItem, DebugRecyclerViewItemBinding>,
) : Function1<List<Any>, Unit> {
    override fun invoke(items: List<Any>) {
        val item = delegate.item
        val binding = delegate.binding

        binding.run {
            logMessage.text = item.message

            // Entries from the tracking extensions are shown as Matomo logs
            val tag = if (item.tag.equals("TrackingExtensions", ignoreCase = true)) {
                "MATOMO"
            } else {
                item.tag
            }

            // The tag check ignores case, so "trackingextensions" also shows as MATOMO. Any other
            // tag is shown unchanged.
            logTag.text = tag
            logDatetime.text = item.dateTime
            logTraceLevel.text = item.traceLevel.label
            // An expanded entry shows the button bar and up to five message lines. A collapsed
            // entry hides the bar and shows three lines.
            btnBar.visibility = if (item.expanded) View.VISIBLE else View.GONE
            logMessage.maxLines = if (item.expanded) 5 else 3

            // The level badge is tinted with the level's own colour resource.
            logTraceLevel.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(delegate.context, item.traceLevel.colorRes))
            )

            // Only warnings and errors colour the message text. The else branch has to reset the
            // colour to fontPrimary, or a recycled row that showed an error would keep the error
            // colour for an info entry.
            if (item.traceLevel == LogLevel.WARNING || item.traceLevel == LogLevel.ERROR) {
                logMessage.setTextColor(ContextCompat.getColor(delegate.context, item.traceLevel.colorRes))
            } else {
                logMessage.setTextColor(ContextCompat.getColor(delegate.context, R.color.fontPrimary))
            }
        }
    }
}
