/*
 * Inflates the empty-contracts binding with the given inflater and parent, passing no attach flag.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.EmptyContractsBinding

val ViewBindingInflater2: (LayoutInflater, ViewGroup) -> EmptyContractsBinding = { layoutInflater, parent ->
  EmptyContractsBinding.inflate(layoutInflater, parent)
}
