/*
 * Draws the thumb-down icon, using the solid style only when the current vote is a down vote, so
 * the user's own choice stands out.
 */
package de.talrato.c24.helpcenter.page.article.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.TintedFontAwesomeIcon
import de.talrato.c24.base.zendesk.ArticleVote
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

@Composable
fun ThumbDownIcon(vote: ArticleVote) {
    if (vote == ArticleVote.DownVote) {
        TintedFontAwesomeIcon(
            FontAwesomeIcon.THUMB_DOWN.code,
            fontAwesomeStyle = FontAwesomeStyle.SOLID,
        )
    } else {
        // Any other vote, including an up vote, gets the icon's default style.
        TintedFontAwesomeIcon(
            FontAwesomeIcon.THUMB_DOWN.code,
        )
    }
}
