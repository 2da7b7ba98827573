/*
 * Lays out one account row: a 44 dp leading icon, then a heading above a single caption line. The
 * icon comes from PocketIcon when pocket icon data is given, and otherwise from AccountLogo using
 * the title and type. The text column takes all remaining width.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.base.navigation.HighlightText
import de.talrato.c24.base.navigation.PlaceholderBox
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Displays an account detail row.
 *
 * @param type The type of the account.
 * @param heading The heading of the account. Default is an empty string.
 * @param description The description of the account. Default is null.
 * @param subtitle The subtitle of the account. Default is null.
 * @param pocketIcon The icon data for the pocket. Default is null.
 */
@Composable
fun AccountDetailRow(
    type: AccountType,
    title: String?,
    modifier: Modifier = Modifier,
    heading: String = "",
    showPlaceholder: Boolean = false,
    description: String? = null,
    subtitle: String? = null,
    subtitleBold: Boolean = false,
    headingBold: Boolean = false,
    pocketIcon: PocketIconData? = null,
) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(AppTheme.spacing.contentPadding)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One modifier is shared by both icon branches, so pockets and other accounts get the
            // same 44 dp size and the same gap before the text.
            val iconModifier = Modifier
                .padding(end = AppTheme.spacing.itemSpacing)
                .size(44.dp)
            // Pockets show their own icon, all other accounts the icon of their type
            if (pocketIcon == null) {
                AccountLogo(title, type, iconModifier)
            } else {
                PocketIcon(pocketIcon, iconModifier)
            }
            Column(Modifier.weight(1f)) {
                // The showPlaceholder flag only reaches this PlaceholderBox around the heading;
                // the icon and the caption line are given nothing of it.
                PlaceholderBox(
                    Modifier.padding(start = 2.dp),
                    showPlaceholder,
                    0f,
                    Alignment.CenterStart
                ) {
                    // The heading passes an empty array where the subtitle passes its own text,
                    // and the default heading is an empty string.
                    HighlightText(
                        heading,
                        emptyArray(),
                        Modifier.padding(start = 6.dp),
                        AppTheme.typography.body,
                        bold = headingBold
                    )
                }
                Row(Modifier.padding(start = AppTheme.spacing.itemSpacing)) {
                    // Without a description, neither it nor the separator is drawn, so a lone
                    // subtitle starts the line; with both null the line stays empty.
                    description?.let {
                        // Only the description is weighted, so in this Row the subtitle is
                        // measured first and the description is ellipsized to one line in the
                        // width left over.
                        Text(
                            it,
                            Modifier
                                .padding(end = AppTheme.spacing.itemSpacing)
                                .weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.caption
                        )
                        // The separator belongs to the description branch, so it appears only
                        // after a description and before whatever follows it.
                        Text("|", style = AppTheme.typography.caption)
                    }
                    subtitle?.let {
                        HighlightText(
                            it,
                            arrayOf(it),
                            style = AppTheme.typography.caption,
                            bold = subtitleBold,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
