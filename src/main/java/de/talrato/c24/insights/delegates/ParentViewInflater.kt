/*
 * Returns a LayoutInflater built from the context of the parent a view is created in.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentViewInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
