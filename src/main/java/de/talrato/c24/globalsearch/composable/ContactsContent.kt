/*
 * Draws each entry of a ContactBookSearchState as a ContactRow with the item's title, subtitle and
 * avatar data. Images load through the Coil ImageLoader that is passed in. Tapping a row reports
 * that item to onContactTap. The class is a composable taking a ColumnScope, which it does not
 * use.
 */
package de.talrato.c24.globalsearch.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.GlobalSearchItem
import androidx.compose.foundation.clickable
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.contactrow.ContactRow
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The contact book group content
 */
class ContactsContent(
    val document: ContactBookSearchState,
    val imageLoader: coil.ImageLoader,
    val onContactTap: (GlobalSearchItem) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The avatar data uses the item's initials, image request and icon code, with both boolean
        // flags fixed to false. The padding arguments are start, top, end and bottom: content
        // padding at the start, row padding above and below, and 12.dp at the end. Padding comes
        // after clickable, so it lies inside the tap area.
        document.items.forEach { item ->

            ContactRow(
                title = item.title,
                subtitle = item.subTitle,
                userImageData = UserImageData(
                    item.userInitials,
                    false,
                    item.imageRequest,
                    false,
                    iconCode = item.userImageIconCode
                ),
                imageLoader = imageLoader,
                modifier = Modifier
                    .clickable(onClick = { onContactTap.invoke(item) })
                    .padding(
                        AppTheme.shapes.contentPadding,
                        AppTheme.shapes.rowPadding,
                        12.dp,
                        AppTheme.shapes.rowPadding
                    )
            )
        }
    }
}
