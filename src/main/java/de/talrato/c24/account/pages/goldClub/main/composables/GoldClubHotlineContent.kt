/*
 * Lays out the gold club hotline block inside a ConstraintLayout scope. The block holds a phone
 * action icon on the theme's orange background, three single-line bold texts for weekdays, phone
 * number and hours, and a clickable link text in the theme's link colour. Each text is placed by a
 * constraint object keyed on the layout references it depends on. The link forwards clicks to the
 * callback given at construction.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.c24.bankapp.R
import androidx.compose.foundation.clickable
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * Content of the gold club hotline ConstraintLayout (which itself resets the scope and reports
 * changed layout helpers).
 */
class GoldClubHotlineContent(
    private val onLinkClick: () -> Unit,
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(scope: ConstraintLayoutScope): Unit = with(scope) {
        // createRefs yields a batch of references that are taken by position: the five slots bind
        // icon, title, phone, time and link, so reordering these lines changes which child each
        // constraint points at.
        val refs = createRefs()
        val icon = refs.component1()
        val title = refs.component2()
        val phone = refs.component3()
        val time = refs.component4()
        val link = refs.component5()

        val actionIcon =
            ActionIcon(IconSet.FA, fa = FontAwesomeIcon.PHONE.code)
        val iconColor = AppTheme.colors.iconPrimary
        val modifierCompanion = Modifier
        val iconModifier =
            modifierCompanion.constrainAs(icon, LayoutConstraints).size(AppTheme.shapes.actionIconSize)
        val backgroundColor = AppTheme.colors.brandOrange2
        ActionIcon(
            actionIcon,
            iconModifier,
            iconColor,
            backgroundColor,
        )

        val weekdaysText = stringResource(R.string.gold_club_hotline_weekdays)
        val weekdaysStyle: TextStyle = AppTheme.typography.textSmallBold
        // Because every text also sets maxLines = 1, anything too long for one line is cut off
        // with a trailing ellipsis instead of wrapping.
        val overflow = TextOverflow.Ellipsis
        // Remember keyed on both references keeps a single constraint object across recompositions
        // and builds a new one only when either reference changes, so constrainAs receives a
        // stable block.
        val weekdaysConstraints = remember(icon, phone) { TopStartConstraints(icon, phone) }
        Text(weekdaysText, modifierCompanion.constrainAs(title, weekdaysConstraints), overflow = overflow, maxLines = 1, style = weekdaysStyle)

        val phoneText = stringResource(R.string.gold_club_hotline_phoneText)
        val phoneStyle: TextStyle = AppTheme.typography.textSmallBold
        val phoneConstraints = remember(icon, title) { EndConstraints(icon, title) }
        Text(phoneText, modifierCompanion.constrainAs(phone, phoneConstraints), overflow = overflow, maxLines = 1, style = phoneStyle)

        val timeText = stringResource(R.string.gold_club_hotline_time)
        val timeStyle: TextStyle = AppTheme.typography.textSmallBold
        val timeConstraints = remember(icon, link) { BetweenConstraints(icon, link) }
        Text(timeText, modifierCompanion.constrainAs(time, timeConstraints), overflow = overflow, maxLines = 1, style = timeStyle)

        val linkText = stringResource(R.string.gold_club_hotline_explanation_link)
        val linkStyle: TextStyle = AppTheme.typography.textSmall
        val linkColor = AppTheme.colors.linkColor
        // Per HotlineRowConstraints, the link's bottom sits on the icon's bottom, its top sits
        // below the hours text, and its end is pinned to the parent's end.
        val linkConstraints = remember(icon, time) { HotlineRowConstraints(icon, time) }
        val linkModifier = modifierCompanion.constrainAs(link, linkConstraints)
        // Keyed on onLinkClick, so clickable receives the same forwarder instance on every
        // recomposition until the caller supplies a different callback.
        val linkClick = remember(onLinkClick) { ActionForwarder(onLinkClick) }
        Text(linkText, linkModifier.clickable(onClick = linkClick), linkColor, overflow = overflow, maxLines = 1, style = linkStyle)
    }
}
