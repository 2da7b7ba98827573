/*
 * Holds one FAQ article hit, identified by articleId, with its title.
 */
package de.talrato.c24.base.globalsearch.data

data class FaqItem(
    val articleId: Long,
    val title: String,
) : GlobalSearchItem() {

    override fun toString(): String = "Faq(articleId=$articleId, title=$title)"
}
