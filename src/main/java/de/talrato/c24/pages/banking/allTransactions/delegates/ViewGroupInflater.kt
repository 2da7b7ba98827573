/*
 * Gets a LayoutInflater from the parent view's context, so inflated rows use that context's theme.
 */
package de.talrato.c24.pages.banking.allTransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
