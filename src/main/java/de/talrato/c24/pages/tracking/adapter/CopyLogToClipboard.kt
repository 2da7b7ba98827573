/*
 * Copies the text of the log entry shown in a row to the system clipboard when its copy button is
 * tapped.
 */
package de.talrato.c24.pages.tracking.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DebugRecyclerViewItemBinding

class CopyLogToClipboard(
    private val delegate: AdapterDelegateViewBindingViewHolder<DebugLogItem, DebugRecyclerViewItemBinding>,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The clipboard service is looked up from the holder's context. If it is null, the safe
        // call on setPrimaryClip skips the copy without any error.
        val clipboard = ContextCompat.getSystemService(delegate.context, ClipboardManager::class.java)
        // The data class toString gives every field, for example "DebugLogItem(id=...,
        // expanded=..., message=...)", under the clip label "LogCopy".
        val clip =
            ClipData.newPlainText(
                "LogCopy",
                delegate.item.toString()
            )
        clipboard?.setPrimaryClip(clip)
    }
}
