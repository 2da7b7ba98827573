/*
 * Supplies a LayoutInflater from the parent ViewGroup's context, behaving exactly like
 * ParentViewBinder and ParentViewInflater.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentViewBinderFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
