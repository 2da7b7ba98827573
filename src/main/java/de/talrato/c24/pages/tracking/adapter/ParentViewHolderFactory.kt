/*
 * Gives the delegate a LayoutInflater built from the parent view's context.
 */
package de.talrato.c24.pages.tracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewHolderFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
