/*
 * Draws one account row in Compose: a leading logo, a text column with a title and an optional
 * subtitle and detail line, an optional trailing icon and a forward arrow. All inputs arrive as
 * parameters, and the function keeps no state of its own between calls. The row is built only from
 * those parameters and from AppTheme values. The caller's modifier is applied first, followed by
 * the full-width sizing and theme padding of the outer box.
 */
package de.talrato.c24.commonUiCompose.components.accountSelection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.base.navigation.HighlightText
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

object AccountSelectionUi {
    /**
     * type and accountName are used only by AccountLogo, and only when icon is null. With the
     * defaults, the title is empty and no subtitle, detail or trailing icon is drawn.
     */
    @JvmStatic
    @Composable
    fun AccountItem(
        type: AccountType,
        accountName: String?,
        modifier: Modifier = Modifier,
        title: String = "",
        subtitle: String? = null,
        detail: String? = null,
        iconResId: Int? = null,
        isSelectable: Boolean = false,
        bottomDivider: Boolean = false,
        icon: PocketIconData? = null,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    AppTheme.shapes.contentPadding,
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One modifier is shared by whichever leading logo is chosen, so both variants get
                // the same size and padding.
                val logoModifier = Modifier.padding(
                    horizontal = AppTheme.shapes.logoHorizontalPadding,
                    vertical = AppTheme.shapes.contentPadding,
                ).size(AppTheme.shapes.logoSize)
                if (icon == null) {
                    AccountLogo(accountName, type, logoModifier)
                } else {
                    PocketIcon(icon, logoModifier)
                }
                // The weight makes the text column take the width left over after the logo, the
                // optional icon and the arrow, so the trailing images keep their size.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.weight(1f, true)) {
                    // The title is bold when bottomDivider is true, has no highlights and no line
                    // limit.
                    HighlightText(
                        text = title,
                        highlights = emptyArray(),
                        style = AppTheme.dimensions.titleStyle,
                        bold = bottomDivider,
                    )
                    Row {
                        // Subtitle "Giro" with detail "DE12" shows Giro | DE12. A null subtitle
                        // shows only DE12, and a null detail shows only Giro.
                        if (subtitle != null) {
                            // Because it is weighted, the subtitle is measured after the separator
                            // and the detail, so it is the part that ellipsizes when space runs
                            // short.
                            Text(
                                text = subtitle,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .weight(1f, true),
                                style = AppTheme.dimensions.subtitleStyle,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            if (detail != null) {
                                Text(
                                    text = "|",
                                    style = AppTheme.dimensions.subtitleStyle,
                                )
                            }
                        }
                        if (detail != null) {
                            // The whole detail string is passed as its own highlight, and it is
                            // bold only when isSelectable is true.
                            HighlightText(
                                text = detail,
                                highlights = arrayOf(detail),
                                style = AppTheme.dimensions.subtitleStyle,
                                bold = isSelectable,
                                maxLines = 1,
                            )
                        }
                    }
                }
                if (iconResId != null) {
                    androidx.compose.foundation.Image(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(AppTheme.shapes.iconSize),
                        contentScale = androidx.compose.ui.layout.ContentScale.Fit,
                    )
                }
                // The arrow is always drawn. Both images pass a null content description, so
                // neither is announced by accessibility services.
                androidx.compose.foundation.Image(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.shapes.contentPadding)
                        .size(AppTheme.shapes.arrowIconSize),
                    contentScale = androidx.compose.ui.layout.ContentScale.Fit,
                )
            }
        }
    }
}
