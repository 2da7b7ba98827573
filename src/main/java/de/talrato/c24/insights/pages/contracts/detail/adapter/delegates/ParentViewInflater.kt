/*
 * Gets a LayoutInflater from the parent view's context, for inflating views under that context.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
