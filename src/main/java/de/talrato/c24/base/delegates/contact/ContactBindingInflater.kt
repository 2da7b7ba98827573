/*
 * Creates the skeleton contact list binding from the given inflater and parent view group.
 */
package de.talrato.c24.base.delegates.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateSkeletonContactListBinding

internal val ContactBindingInflater: (LayoutInflater, ViewGroup) -> DelegateSkeletonContactListBinding =
    { layoutInflater, parent -> DelegateSkeletonContactListBinding.inflate(layoutInflater, parent) }
