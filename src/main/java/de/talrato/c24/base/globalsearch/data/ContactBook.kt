/*
 * Stores the contact book search state, with the SearchState members as constructor properties.
 * hasMore is an extra, non-overriding field.
 */
package de.talrato.c24.base.globalsearch.data

data class ContactBookSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<ContactBookItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("CONTACT_BOOK", 4)
