/*
 * Sets up an icon text button view holder by attaching a debounced click action, wrapped in
 * ActionClickListener, that runs onClick. It then registers ButtonDelegateBinder as the holder's
 * bind callback. The cast throws if the holder's binding is not an IconTextButtonBinding.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.IconTextButtonBinding

internal class ClickableBindingInitializer(val onClick: () -> Unit) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val adapterBinding = holder.binding as IconTextButtonBinding
        adapterBinding.root.setDebouncedClickAction(ActionClickListener(onClick))
        holder.bind(ButtonDelegateBinder(holder))
    }
}
