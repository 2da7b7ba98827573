/*
 * Rebuilds ArticleFragmentArgs from a Bundle, falling back to the constructor defaults for any key
 * that is absent, so a Bundle made by toBundle round-trips unchanged.
 */
package de.talrato.c24.helpcenter.page.article

import android.os.Bundle

object ArticleArgsParser {
    fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
        // Values are read with the class loader of the args class
        bundle.setClassLoader(ArticleFragmentArgs::class.java.classLoader)
        // containsKey guards the read so a missing key yields -1L, the same value as the articleId
        // default.
        val articleId = if (bundle.containsKey("articleId")) {
            bundle.getLong("articleId")
        } else {
            -1L
        }
        val navigateBackToStartPage = if (bundle.containsKey("navigateBackToStartPage")) {
            bundle.getBoolean("navigateBackToStartPage")
        } else {
            false
        }
        return ArticleFragmentArgs(articleId, navigateBackToStartPage)
    }
}
