package de.talrato.c24.investmentoffering.pages.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

// Supplies the layout inflater taken from the parent's context.
object TileParentInflater : (ViewGroup) -> LayoutInflater {
    /**
     * The parent's context gives inflated tiles the theme of the list.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
