/*
 * Sets up the view holder for an empty-list row: the bind block reads the current ListEmptyData
 * and copies its text, text style, optional start drawable and minimum height onto the
 * ListEmptyDelegateBinding. The holder's binding must be that type and its item a ListEmptyData,
 * or the casts throw.
 */
package de.talrato.c24.base.delegates.listEmpty

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.ListEmptyDelegateBinding
import androidx.appcompat.content.res.AppCompatResources

object ListEmptyDelegateFactory : Function1<AdapterDelegateViewBindingViewHolder<*,*>, Unit> {
    override fun invoke(adapterDelegateViewBindingViewHolder: AdapterDelegateViewBindingViewHolder<*,*>) = with(adapterDelegateViewBindingViewHolder) {
        bind {
            with(binding as ListEmptyDelegateBinding) {
                emptyState.text = (item as ListEmptyData).emptyText
                emptyState.setTextAppearance((item as ListEmptyData).textAppearance)
                val context = adapterDelegateViewBindingViewHolder.context
                val drawable = (item as ListEmptyData).startDrawable
                if (drawable != null) {
                    emptyState.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, drawable),
                        null,
                        null,
                        null
                    )
                } else {
                    // Clears any drawable left from an earlier bind, because a recycled view keeps
                    // its old compound drawables.
                    emptyState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                // minHeight holds a dimension resource id, which is resolved here to whole pixels.
                root.minimumHeight = context.resources.getDimensionPixelSize((item as ListEmptyData).minHeight)
            }
        }
    }
}
