/*
 * Returns a layout inflater for the parent's context, which the delegate then hands to the binding
 * inflater.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object AccountClosureViewCreator : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
