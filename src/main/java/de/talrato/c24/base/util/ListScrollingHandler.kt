package de.talrato.c24.base.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a tab page hand its scrolling list to the host activity, which follows the list's scrolling
 * until the page disables the feature again.
 */
interface ListScrollingHandler {
    fun enableListScrollingFeature(listProvider: () -> RecyclerView)

    fun disableListScrollingFeature()
}
