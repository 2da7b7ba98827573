/*
 * Returns a LayoutInflater from the parent's context for inflating empty box views.
 */
package de.talrato.c24.base.delegates.emptybox

import android.view.LayoutInflater
import android.view.ViewGroup

object EmptyBoxViewCreator : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
