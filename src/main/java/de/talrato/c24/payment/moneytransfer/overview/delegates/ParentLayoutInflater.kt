/*
 * Gives the delegate DSL a LayoutInflater built from the parent's context, so inflated rows use
 * the RecyclerView's theme.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
