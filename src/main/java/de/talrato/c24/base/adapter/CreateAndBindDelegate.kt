package de.talrato.c24.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A view-binding list delegate for items of type I: the binding is inflated into the parent
 * without attaching, and block sets up each new holder.
 */
inline fun <reified I : T, T, V : ViewBinding> createAndBindDelegate(
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> V,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(
    { layoutInflater, parent -> inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is I },
    ViewBindingParentInflater,
    block
)
