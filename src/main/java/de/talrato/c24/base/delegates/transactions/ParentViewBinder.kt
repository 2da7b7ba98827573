/*
 * Returns a LayoutInflater built from the parent's context, so inflated rows use that context's
 * theme.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentViewBinder: Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
