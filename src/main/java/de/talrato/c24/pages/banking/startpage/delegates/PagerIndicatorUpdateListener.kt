/*
 * Bind callback that reapplies the pager and indicator sizing with the current PageItem each time
 * the notification holder is bound. The payload list is ignored.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateStartPageNotificationsBinding

internal class PagerIndicatorUpdateListener(
    private val binding: DelegateStartPageNotificationsBinding,
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>,
) : (List<Any>) -> Unit {

    override fun invoke(list: List<Any>) {
        PagerIndicatorHelper.instance.configurePager(
            binding,
            delegateBuilder.item as PageItem
        )
    }
}
