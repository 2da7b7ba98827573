/*
 * Supplies a LayoutInflater built from the parent's context, so inflated views use that context's
 * theme.
 */
package de.talrato.c24.base.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
