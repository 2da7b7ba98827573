/*
 * Returns a LayoutInflater built from the given parent view's context and keeps no state.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object CardViewHolderFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(p1: ViewGroup): LayoutInflater = LayoutInflater.from(p1.context)
}
