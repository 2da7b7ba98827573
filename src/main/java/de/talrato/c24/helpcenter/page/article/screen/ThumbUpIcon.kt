/*
 * Draws the thumb-up icon, using the solid style only when the current vote is an up vote, so the
 * user's own choice stands out.
 */
package de.talrato.c24.helpcenter.page.article.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.TintedFontAwesomeIcon
import de.talrato.c24.base.zendesk.ArticleVote
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

@Composable
fun ThumbUpIcon(vote: ArticleVote) {
    if (vote == ArticleVote.UpVote) {
        TintedFontAwesomeIcon(
            FontAwesomeIcon.THUMB_UP.code,
            fontAwesomeStyle = FontAwesomeStyle.SOLID,
        )
    } else {
        // Any other vote, including a down vote, gets the icon's default style.
        TintedFontAwesomeIcon(
            FontAwesomeIcon.THUMB_UP.code,
        )
    }
}
