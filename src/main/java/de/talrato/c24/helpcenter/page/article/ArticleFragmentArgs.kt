/*
 * Holds the two navigation arguments for the article page and converts them to and from a Bundle,
 * with the static fromBundle delegating to ArticleArgsParser. equals, hashCode and toString are
 * written out by hand over both fields.
 */
package de.talrato.c24.helpcenter.page.article

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class ArticleFragmentArgs(
    val articleId: Long = -1L,
    val navigateBackToStartPage: Boolean = false,
) : NavArgs {
    /**
     * Both keys are always written, so ArticleArgsParser never needs its defaults for a Bundle
     * made here.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("articleId", articleId)
        bundle.putBoolean("navigateBackToStartPage", navigateBackToStartPage)
        return bundle
    }

    override fun hashCode(): Int {
        var result = articleId.hashCode()
        // Combines the fields with the usual 31 multiplier, so args that are equal by equals also
        // hash alike.
        result = 31 * result + navigateBackToStartPage.hashCode()
        return result
    }

    override fun toString(): String = "HelpCenterArticleFragmentArgs(articleId=$articleId, navigateBackToStartPage=$navigateBackToStartPage)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleFragmentArgs) return false

        if (articleId != other.articleId) return false
        if (navigateBackToStartPage != other.navigateBackToStartPage) return false

        return true
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ArticleFragmentArgs.fromBundle without the Companion
         * qualifier.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ArticleArgsParser.fromBundle(bundle)
    }
}
