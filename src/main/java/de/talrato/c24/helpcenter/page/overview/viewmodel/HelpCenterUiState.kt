/*
 * Immutable snapshot of the overview screen, replaced through copy whenever the view model updates
 * its state.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel

import de.talrato.c24.commonUiCompose.components.error.ErrorType
import de.talrato.c24.helpcenter.data.database.HelpCenterCategory
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity

data class HelpCenterUiState(
    val isLoading: Boolean = false,
    val promotedArticles: List<HelpCenterArticleEntity> = emptyList(),
    val categories: List<HelpCenterCategory> = emptyList(),
    val errorType: ErrorType? = null,
    val isChattyActive: Boolean = false,
    val isFirstTimeChatty: Boolean = false,
    val isFaqActive: Boolean = false
) {
    /**
     * True when any categories or promoted articles exist, or when FAQ is off; for example, FAQ
     * off with both lists empty still returns true.
     */
    fun hasContent(): Boolean {
        return categories.isNotEmpty() || promotedArticles.isNotEmpty() || !isFaqActive
    }
}
