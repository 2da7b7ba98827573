package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/** Supplies the layout inflater of a parent view. */
internal object ParentLayoutFactory : (ViewGroup) -> LayoutInflater {
    /**
     * The inflater comes from the parent's context and carries its theme.
     */
    override fun invoke(p1: ViewGroup): LayoutInflater = LayoutInflater.from(p1.context)
}
