/*
 * Renders one row of a lazy category list by index, handing the category's name, id and icon code
 * to articleTitle, with the view-model as the click callback.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.helpcenter.data.database.HelpCenterCategory
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class CategoryItemsContent(
    val categories: List<HelpCenterCategory>,
    val viewModel: OverviewViewModelActions,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within categories; itemShape gets both index and count so the row
        // shape can depend on its position, and a missing iconCode falls back to the ellipsis
        // code.
        articleTitle(
            title = categories[index].name,
            shape = itemShape(index = index, count = categories.size),
            callback = viewModel,
            articleId = categories[index].id,
            subtitle = categories[index].iconCode ?: FontAwesomeIcon.ELLIPSIS.code,
        )
    }
}
