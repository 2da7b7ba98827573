package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// Supplies the layout inflater taken from the parent's context.
object PagerParentInflater : (ViewGroup) -> LayoutInflater {
    /**
     * Inflating with the parent's context keeps the list's theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
