/*
 * Binds nothing, because the skeleton contact item holds no data beyond its corner type. The
 * inflated views stay as they are.
 */
package de.talrato.c24.base.delegates.contact

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateSkeletonContactListBinding

internal object ContactNoOpBinder : (AdapterDelegateViewBindingViewHolder<ContactListSkeletonDelegateData, DelegateSkeletonContactListBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<ContactListSkeletonDelegateData, DelegateSkeletonContactListBinding>) = Unit
}
