/*
 * A singleton function that returns each search state's type, typed only as Any.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.base.globalsearch.data.SearchState

internal object GroupSelector : Function1<SearchState, Any> {
    override fun invoke(item: SearchState) = item.type
}
