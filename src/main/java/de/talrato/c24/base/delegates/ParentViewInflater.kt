/*
 * Turns a parent view group into a LayoutInflater taken from that parent's context, as a function
 * value.
 */
package de.talrato.c24.base.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
