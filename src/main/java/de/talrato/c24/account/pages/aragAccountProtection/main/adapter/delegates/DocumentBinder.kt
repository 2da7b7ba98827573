/*
 * Fills a document row: it sets the title, picks the done or plain download icon from the
 * downloaded flag, and applies the item's corner shape to the root view.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AragDocumentBinding
import de.talrato.c24.commonui.extensions.setCornerType

/**
 * The bind block reads the current item on every bind, so a recycled holder shows fresh data. The
 * payload list is ignored.
 */
internal val DocumentBinder: AdapterDelegateViewBindingViewHolder<AragDocumentData, AragDocumentBinding>.() -> ((List<Any>) -> Unit) =
    {
        {
            binding.apply {
                documentName.text = item.title
                if (item.isDownloaded) {
                    download.setImageResource(R.drawable.ic_download_done)
                } else {
                    download.setImageResource(R.drawable.ic_download)
                }
                root.setCornerType(item.cornerType)
            }
        }
    }
