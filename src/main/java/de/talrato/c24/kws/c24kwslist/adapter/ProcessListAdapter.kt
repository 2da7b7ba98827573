/*
 * Renders the account change process list with two delegates: one binds
 * AccountChangeC24KWSProcessData rows to their view binding, and the other shows spacer items.
 * Clicking a row passes its process id to the given callback. Binding fills the title, subtitle
 * and bank logo, and fills the status badge only when a status is present. The image loader and
 * callback are captured once at construction and shared by every row.
 */
package de.talrato.c24.kws.c24kwslist.adapter

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.kws.databinding.AccountChangeProcessItemBinding

class ProcessListAdapter(imageLoader: ImageLoader, onProcessClicked: (String) -> Unit) :
    BaseDelegateAdapter() {
    init {
        delegatesManager.apply {
            addDelegate(
                adapterDelegateViewBinding<
                        AccountChangeC24KWSProcessData,
                        DiffItem,
                        AccountChangeProcessItemBinding,
                        >(
                    { layoutInflater, parent -> AccountChangeProcessItemBinding.inflate(layoutInflater, parent) },
                ) {
                    // This is set up once per view holder, outside bind, so the lambda reads the
                    // item bound at click time rather than the item present when the holder was
                    // created.
                    binding.root.setDebouncedClickAction { onProcessClicked(item.id) }
                    bind {
                        binding.root.setCornerType(item.cornerType)
                        binding.processActionItem.apply {
                            setTitle(item.title)
                            setSubTitle(item.subtitle)
                        }
                        AccountLogoLoader.loadLogoSingle(
                            imageLoader, binding.bankLogo,
                            item.bankLogoUrl,
                            false,
                        )
                        // The badge's text, text color and background tint all come from the
                        // status's resource ids, and rows without a status skip this block.
                        item.status?.let { status ->
                            binding.processStatusView.apply {
                                // Colors are resolved with the view holder's context
                                setText(getString(status.titleRes))
                                setTextColor(
                                    ContextCompat.getColor(this@adapterDelegateViewBinding.context, status.textColorRes),
                                )
                                backgroundTintList = ContextCompat.getColorStateList(
                                    this@adapterDelegateViewBinding.context,
                                    status.backgroundColorRes,
                                )
                            }
                        }
                    }
                },
            )
            // Spacer rows, such as the trailing padding item the collector appends, are rendered
            // by this delegate.
            addDelegate(SpaceDelegates.createDelegate())
        }
    }
}
