/*
 * Turns a tap on an article into a call of the click handler with that article's articleId.
 */
package de.talrato.c24.helpcenter.page.common.composables

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity

class ItemClickAction(val item: HelpCenterArticleEntity, val onItemClick: (Long) -> Unit) : () -> Unit {
    override fun invoke() = onItemClick(item.articleId)
}
