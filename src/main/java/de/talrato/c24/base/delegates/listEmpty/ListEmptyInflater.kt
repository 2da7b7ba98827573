/*
 * Exposes the generated ListEmptyDelegateBinding.inflate as a Function3 of inflater, parent and
 * attach flag.
 */
package de.talrato.c24.base.delegates.listEmpty

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.ListEmptyDelegateBinding

object ListEmptyInflater : Function3<LayoutInflater, ViewGroup, Boolean, ListEmptyDelegateBinding> by ListEmptyDelegateBinding::inflate
