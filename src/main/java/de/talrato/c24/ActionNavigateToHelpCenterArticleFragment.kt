/*
 * Navigation action toward the help center article screen: it reports its action id and packs the
 * article id and the back-to-start flag into a Bundle under keys named after them.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToHelpCenterArticleFragment(public val articleId: kotlin.Long = -1L, public val navigateBackToStartPage: kotlin.Boolean = false) : NavDirections {
    override val actionId: Int = R.id.action_navigateToHelpCenterArticleFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.`putLong`("articleId", this.articleId)
            result.`putBoolean`("navigateBackToStartPage", this.navigateBackToStartPage)
            return result
        }
}
