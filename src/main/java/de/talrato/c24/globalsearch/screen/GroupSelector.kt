package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.GlobalSearchResultGroup

/**
 * Maps a group to its type, so any two groups with the same type give equal results.
 */
internal object GroupSelector : Function1<GlobalSearchResultGroup, Any> {
    override fun invoke(item: GlobalSearchResultGroup) = item.type
}
