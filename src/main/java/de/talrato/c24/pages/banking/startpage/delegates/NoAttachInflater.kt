/*
 * Adapts a three-argument binding inflater to the two-argument form by always passing false for
 * attach, so the inflated view is not added to parent.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class NoAttachInflater<T : ViewBinding>(
    private val block: (LayoutInflater, ViewGroup, Boolean) -> T,
) : (LayoutInflater, ViewGroup) -> T {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): T = block(inflater, parent, false)
}
