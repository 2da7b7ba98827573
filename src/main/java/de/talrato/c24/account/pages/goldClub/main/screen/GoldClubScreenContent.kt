/*
 * Builds the body of the Gold Club main screen and places it straight into the caller's column.
 * From top to bottom it shows a title, the card for the current status, the benefits card, an
 * offers header, a card with five call-to-action rows, a hotline header and the hotline entry. The
 * status comes from a Compose State, and reading its value during composition makes this content
 * recompose when the status changes. Taps leave through GoldClubMainScreenListener. Each offer row
 * sends its own GoldClubCtaItemType, and the hotline entry calls onDetailsClicked. The caller owns
 * both the State and the listener.
 */
package de.talrato.c24.account.pages.goldClub.main.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.c24.account.pages.goldClub.main.composables.GoldClubCard
import coil.compose.GoldClubIcon
import de.talrato.c24.account.pages.goldClub.data.GoldClubCtaItemType
import de.talrato.c24.base.data.goldclub.GoldClubCardStatus
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * The class keeps no mutable state of its own, so it shows whatever the caller's State holds at
 * composition time.
 */
internal class GoldClubScreenContent(
    private val userProperties: State<GoldClubCardStatus>,
    private val listener: GoldClubMainScreenListener
) {

    /**
     * Children go directly into the receiving ColumnScope with no scroll modifier here. Any
     * scrolling or outer padding must come from the caller.
     */
    @Suppress("LongMethod")
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = stringResource(
                id = de.c24.bankapp.R.string.gold_club_information_title
            ),
            modifier = Modifier
                .padding(start = AppTheme.dimensions.spacing, end = AppTheme.dimensions.spacing),
            style = AppTheme.typography.title
        )

        // The fixed 50dp horizontal and 32dp vertical padding, used in place of theme spacing,
        // makes the status card narrower than the sections around it and leaves vertical room
        // above and below it.
        Column(modifier = Modifier
            .padding(50.dp, 32.dp)) {
            // Gold Club card for the current status
            GoldClubCard(goldClub = userProperties.value)
        }

        // This card has no top padding because the status card's 32dp vertical padding already
        // separates the two. The header below adds its own top spacing.
        Card(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacing,
                    end = AppTheme.dimensions.spacing,
                    bottom = AppTheme.dimensions.spacing
                ),
            shape = RoundedCornerShape(14.dp)
        ) {
            // `with` brings the GoldClubBenefitsCard object into scope. Its ColumnScope.invoke
            // extension then runs with this Card's content scope as the receiver.
            with(GoldClubBenefitsCard) { invoke() }
        }

        // The start, top and end padding use theme spacing and line this header up with the cards'
        // horizontal inset.
        Text(
            text = stringResource(
                id = de.c24.bankapp.R.string.gold_club_exclusive_offers_header
            ),
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacing,
                    top = AppTheme.dimensions.spacing,
                    end = AppTheme.dimensions.spacing
                ),
            style = AppTheme.typography.header
        )

        // Theme padding on all sides, and the same 14dp corner radius as the benefits card so the
        // two cards look alike.
        Card(
            modifier = Modifier
                .padding(AppTheme.dimensions.spacing),
            shape = RoundedCornerShape(14.dp)
        ) {
            Column {
                // Each row starts from the default ActionRowColors and changes only the start icon
                // tint. The click lambda sends a fixed type constant, which is the only way
                // onCtaItemClicked can tell which of the five rows was tapped.
                ActionRow(
                    title = stringResource(id = de.c24.bankapp.R.string.gold_club_cta_travel),
                    titleStyle = AppTheme.typography.body,
                    icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.TROPICAL_ISLAND.code),
                    colors = ActionRowColors.defaultColors().copy(iconStartTint = AppTheme.colors.icon),
                    color = AppTheme.colors.rowBackground,
                    onClick = { listener.onCtaItemClicked(GoldClubCtaItemType.Travel) }
                )
                ActionRow(
                    title = stringResource(id = de.c24.bankapp.R.string.gold_club_cta_rental_car),
                    titleStyle = AppTheme.typography.body,
                    icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.CAR.code),
                    colors = ActionRowColors.defaultColors().copy(iconStartTint = AppTheme.colors.icon),
                    color = AppTheme.colors.rowBackground,
                    onClick = { listener.onCtaItemClicked(GoldClubCtaItemType.RentalCar) }
                )
                ActionRow(
                    title = stringResource(id = de.c24.bankapp.R.string.gold_club_cta_hotel),
                    titleStyle = AppTheme.typography.body,
                    icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.BED.code),
                    colors = ActionRowColors.defaultColors().copy(iconStartTint = AppTheme.colors.icon),
                    color = AppTheme.colors.rowBackground,
                    onClick = { listener.onCtaItemClicked(GoldClubCtaItemType.Hotel) }
                )
                ActionRow(
                    title = stringResource(id = de.c24.bankapp.R.string.gold_club_cta_flat),
                    titleStyle = AppTheme.typography.body,
                    icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.HOME.code),
                    colors = ActionRowColors.defaultColors().copy(iconStartTint = AppTheme.colors.icon),
                    color = AppTheme.colors.rowBackground,
                    onClick = { listener.onCtaItemClicked(GoldClubCtaItemType.Flat) }
                )
                // Any new offer row needs its own GoldClubCtaItemType value here, otherwise the
                // listener cannot tell it apart from the other rows.
                ActionRow(
                    title = stringResource(id = de.c24.bankapp.R.string.gold_club_cta_flight),
                    titleStyle = AppTheme.typography.body,
                    icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.PLANE.code),
                    colors = ActionRowColors.defaultColors().copy(iconStartTint = AppTheme.colors.icon),
                    color = AppTheme.colors.rowBackground,
                    onClick = { listener.onCtaItemClicked(GoldClubCtaItemType.Flight) }
                )
            }
        }

        // This header uses the same padding as the offers header. Its top spacing separates it
        // from the offers card above.
        Text(
            text = stringResource(
                id = de.c24.bankapp.R.string.gold_club_hotline_header
            ),
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.spacing,
                    top = AppTheme.dimensions.spacing,
                    end = AppTheme.dimensions.spacing
                ),
            style = AppTheme.typography.header
        )

        // Hotline entry, opens the details
        GoldClubIcon { listener.onDetailsClicked() }
    }
}
