/*
 * Shows an info tile about a short-term account consent, built from the consent's creation date
 * and time. The tile has a link text that opens a bottom sheet with more detail. A remembered flag
 * controls the sheet: tapping the link sets the flag and calls onLinkTextClicked, and dismissing
 * the sheet clears it. If either formatted value is null, nothing is shown.
 */
package de.talrato.c24.multibanking.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIsoDateTime
import de.talrato.c24.base.data.account.consent.AccountConsent
import de.talrato.c24.base.navigation.BottomSheet
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.R

@Composable
fun AccountOutdatedConsentInfoTileComposable(
    consent: AccountConsent?,
    modifier: Modifier = Modifier,
    onLinkTextClicked: () -> Unit,
) {
    // Survives recomposition and starts false, so the sheet is closed when the tile first appears.
    val showBottomSheet = remember { mutableStateOf(false) }

    // The tile content is grouped by the sheet visibility, so toggling it starts a fresh group
    key(showBottomSheet.value) {
        // Both values come from the same createdAt, as a dd.MM.yyyy day and an HH:mm time, and
        // fill the two placeholders of the info text.
        val dateFormatted = consent?.createdAt.formatIsoDateTime("dd.MM.yyyy")
        val dateTimeLimit = consent?.createdAt.formatIsoDateTime("HH:mm")

        // Leaving the key block here also skips the sheet below, so a null value hides both the
        // tile and any open sheet.
        if (dateFormatted == null || dateTimeLimit == null) return@key

        InfoTile(
            modifier = modifier
                .padding(
                    start = AppTheme.shapes.spacing,
                    end = AppTheme.shapes.spacing,
                    bottom = AppTheme.shapes.spacing,
                ),
        ) {
            Text(
                text = stringResource(R.string.account_consent_short_term_info, dateFormatted, dateTimeLimit),
                color = AppTheme.colors.text,
                style = AppTheme.dimensions.body,
            )
            Text(
                text = stringResource(R.string.account_consent_short_term_link_text),
                modifier = Modifier.clickable {
                    showBottomSheet.value = true
                    onLinkTextClicked()
                },
                color = AppTheme.colors.link,
                style = AppTheme.dimensions.body,
            )
        }

        // Dismissing the sheet resets the flag, so the link can open the sheet again.
        if (showBottomSheet.value) {
            OutdatedConsentInfoBottomSheet(onSheetDismissed = { showBottomSheet.value = false })
        }
    }
}

@Composable
private fun OutdatedConsentInfoBottomSheet(onSheetDismissed: () -> Unit) {
    BottomSheet(onSheetDismissed) {
        Text(text = stringResource(id = R.string.account_consent_short_term_sheet_headline_title))
        Text(text = stringResource(id = R.string.account_consent_short_term_sheet_body_text))
    }
}
