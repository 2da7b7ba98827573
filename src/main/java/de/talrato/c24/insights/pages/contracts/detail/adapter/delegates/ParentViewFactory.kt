package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/** Supplies the layout inflater of a parent view. */
internal object ParentViewFactory : (ViewGroup) -> LayoutInflater {
    /**
     * Uses the parent's context, so inflated views get its theme.
     */
    override fun invoke(p1: ViewGroup): LayoutInflater = LayoutInflater.from(p1.context)
}
