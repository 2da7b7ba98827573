/*
 * Returns a LayoutInflater built from the parent view's context, so inflated rows pick up that
 * context's theme.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflater2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
