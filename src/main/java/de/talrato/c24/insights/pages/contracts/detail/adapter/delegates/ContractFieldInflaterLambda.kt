/*
 * Narrows a three-argument binding inflater to the two-argument form the delegate takes, always
 * passing false for attach-to-parent.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class ContractFieldInflaterLambda<V : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): V =
        bindingInflater(layoutInflater, parent, false)
}
