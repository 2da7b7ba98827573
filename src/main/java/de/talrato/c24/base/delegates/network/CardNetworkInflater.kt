/*
 * Exposes the generated CardNetworkDelegateBinding.inflate as a Function3 of inflater, parent and
 * attach flag.
 */
package de.talrato.c24.base.delegates.network

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.CardNetworkDelegateBinding

object CardNetworkInflater : Function3<LayoutInflater, ViewGroup, Boolean, CardNetworkDelegateBinding> by CardNetworkDelegateBinding::inflate
