/*
 * Renders a full-width ConstraintLayout and hands its scope to GoldClubContent, which places the
 * card's text. A null status is passed through unchanged.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.c24.base.data.goldclub.GoldClubCardStatus

@Composable
fun GoldClubCard(modifier: Modifier = Modifier, goldClub: GoldClubCardStatus?) {
    // The test tag lets UI tests find the card.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth().testTag("GoldClubCard"),
        content = {
            GoldClubContent(
                scope = this,
                goldClub = goldClub
            )
        }
    )
}
