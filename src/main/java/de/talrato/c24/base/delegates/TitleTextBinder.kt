/*
 * Binding callback that ignores its payload list and writes the holder's PageHeaderDelegateData
 * text into the page header title. Both casts throw if the holder has any other binding or item
 * type.
 */
package de.talrato.c24.base.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegatePageHeaderBinding

class TitleTextBinder(private val delegateBuilder: AdapterDelegateViewBindingViewHolder<*, *>) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val binding = (delegateBuilder.binding as DelegatePageHeaderBinding)
        val data = delegateBuilder.item as PageHeaderDelegateData
        binding.title.text = data.text
    }

}
