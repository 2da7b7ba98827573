/*
 * Holds an immutable snapshot of the sections-and-articles screen, which the view model replaces
 * through copy on every change.
 */
package de.talrato.c24.helpcenter.page.sections.viewmodel

import de.talrato.c24.commonUiCompose.components.error.ErrorComponents
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.data.entities.HelpCenterSectionEntity

data class HelpCenterSectionsAndArticlesUiState(
    val isLoading: Boolean = false,
    val toolbarTitle: String = "",
    val sections: List<HelpCenterSectionEntity> = emptyList(),
    val articles: List<HelpCenterArticleEntity> = emptyList(),
    val errorType: ErrorComponents? = null
) {
    /**
     * This is true when at least one list has items, so a screen with only articles still counts
     * as having content.
     */
    fun hasContent() = sections.isNotEmpty() || articles.isNotEmpty()
}
