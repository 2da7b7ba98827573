package de.talrato.c24.pages.more.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/** Returns a LayoutInflater for the parent ViewGroup's context. */
internal object ProductsLayoutInflaterFromParent : Function1<ViewGroup, LayoutInflater> {
    /**
     * The parent's context carries its theme into the inflated views.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
