/*
 * Base of the per-section search states; each subclass fixes a type name and a typeId, and
 * @JvmField exposes typeId to Java as a plain field.
 */
package de.talrato.c24.base.globalsearch.data

sealed class SearchState(val type: String, @JvmField val typeId: Int) {

    abstract val isActive: Boolean
    abstract val isLoading: Boolean
    abstract val items: List<GlobalSearchItem>
    abstract val error: Exception?
    abstract val hasEnoughCharactersToSearch: Boolean
}
