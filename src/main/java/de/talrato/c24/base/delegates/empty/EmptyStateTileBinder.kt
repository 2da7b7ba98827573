/*
 * Binds an empty state tile's data onto its inflated view each time the holder is bound. It reads
 * the holder's current item as EmptyStateTileDelegateData and its binding as
 * DelegateEmptyStateTileBinding, so any other item or binding type makes the casts throw.
 */
package de.talrato.c24.base.delegates.empty

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import de.c24.bankapp.R
import de.talrato.c24.base.databinding.DelegateEmptyStateTileBinding
import de.talrato.c24.commonui.extensions.setCornerType

class EmptyStateTileBinder(private val binder: AdapterDelegateViewBindingViewHolder<*, *>) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        with(binder) {
            val binding = binder.binding as DelegateEmptyStateTileBinding

            with(binding.root) {
                val mlp = layoutParams as RecyclerView.LayoutParams
                // marginBottom is a dimension resource id that is converted to pixels and
                // truncated; reassigning layoutParams afterwards makes the view apply the changed
                // margin.
                mlp.bottomMargin =
                    resources.getDimension((binder.item as EmptyStateTileDelegateData).marginBottom).toInt()
                layoutParams = mlp
            }

            with(binder.item as EmptyStateTileDelegateData) {
                // A null title or infoText leaves whatever text the view already shows, which on a
                // reused holder may come from an earlier item.
                this.title?.let { binding.emptyStateView.setTitle(it) }
                this.infoText?.let { binding.emptyStateView.infoText = it }
                binding.emptyStateView.binding.apply {
                    // Title and icon exclude each other: with showIcon true only the icon shows,
                    // with false only the title.
                    titleTextView.visibility = if (!showIcon) View.VISIBLE else View.GONE
                    emptyStateIcon.visibility = if (showIcon) View.VISIBLE else View.GONE
                }
                binding.container.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.emptyStateView.context,
                        cardBackgroundColor ?: R.color.backgroundBox,
                    ),
                )
                binding.root.setCornerType(cornerType)
            }
        }
    }
}
