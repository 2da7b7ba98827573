package de.talrato.c24.jointAccounts.pages.invitation.generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * [prefixText] followed by the titles of [links], each title a link that runs its own onClick.
 */
@Composable
fun ClickableLinkText(
    prefixText: String,
    links: List<LinkInfo>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.body,
) {
    de.talrato.c24.base.navigation.ClickableLinkText(
        text = (listOf(prefixText) + links.map { it.value }).joinToString(" "),
        links = links,
        modifier = modifier,
        style = textStyle,
        onLinkClick = { it.onClick() },
    )
}
