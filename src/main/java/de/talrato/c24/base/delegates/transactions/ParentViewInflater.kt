/*
 * Derives a LayoutInflater from the parent ViewGroup's context, for the inflater objects that take
 * one as input.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater : Function1<ViewGroup, LayoutInflater> {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
