/*
 * Navigation direction to the Zendesk help screen with section, article and category IDs. All
 * three are required parameters without defaults, but each may be null and is then stored as a
 * null string entry.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToZendesk(
    val sectionId: String?,
    val articleId: String?,
    val categoryId: String?,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToZendesk

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("sectionId", this.sectionId)
            result.putString("articleId", this.articleId)
            result.putString("categoryId", this.categoryId)
            return result
        }

}
