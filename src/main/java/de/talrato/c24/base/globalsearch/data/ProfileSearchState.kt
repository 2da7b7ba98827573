/*
 * Profile section of the search state; the defaults make ProfileSearchState() inactive, not
 * loading and empty, and fix type PROFILE and typeId 2.
 */
package de.talrato.c24.base.globalsearch.data

data class ProfileSearchState(
    override val isActive: Boolean = false,
    override val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    override val items: List<ProfileItem> = listOf(),
    override val error: Exception? = null,
    override val hasEnoughCharactersToSearch: Boolean = false,
) : SearchState("PROFILE", 2) {

    /**
     * type and typeId are not constructor properties, so they stay out of this string and out of
     * equals and copy.
     */
    override fun toString(): String =
        "Profile(isActive=$isActive, isLoading=$isLoading, hasMore=$hasMore, items=$items, error=$error, " +
            "hasEnoughCharactersToSearch=$hasEnoughCharactersToSearch)"
}
