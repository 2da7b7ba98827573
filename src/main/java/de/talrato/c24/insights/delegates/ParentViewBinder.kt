/*
 * Gets a LayoutInflater from the parent ViewGroup's context, for inflating item views into that
 * parent.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

private object ParentViewBinder : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
