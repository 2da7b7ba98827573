/*
 * Supplies fixed composable lambdas for the ID confirmation screen: dusty-gray clear and dropdown
 * icons, blue OK and Cancel labels from string resources, and a preview of IdConfirmContent. Each
 * lambda is stored once as a property of a singleton object, so every caller reuses the same
 * instance instead of building a new lambda on each call. The preview path starts at lambda_8,
 * which places lambda_7 inside SofortIdentBackground. lambda_7 then builds a State.UiState from
 * sample fields and passes nine empty callbacks.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.State
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDustyGray
import de.talrato.android.sofortident.sdk.R

import java.util.concurrent.TimeUnit

/**
 * Each property is created once, on first access of the object, and shared by every screen or
 * preview that refers to it.
 */
object `ComposableSingletons$IdConfirmScreenKt` {

    /**
     * Draws the Icons.Filled.Clear icon tinted dusty gray with no padding; lambda_4 draws the same.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = "",
            tint = SofortIdentDustyGray,
        )
    }

    /**
     * The Boolean parameter lets this fit a slot that passes a flag, but the drawn arrow is the
     * same for true and false. The 12 dp end padding adds space after the icon.
     */
    internal val lambda_2: @Composable (Boolean) -> Unit = { it:
            Boolean ->
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = "",
            modifier = Modifier.padding(end = 12.dp),
            tint = SofortIdentDustyGray,
        )
    }

    /**
     * Gives the same output as lambda_2, with the same tint and padding, but is held as a separate
     * instance.
     */
    internal val lambda_3: @Composable (Boolean) -> Unit = { it:
            Boolean ->
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = "",
            modifier = Modifier.padding(end = 12.dp),
            tint = SofortIdentDustyGray,
        )
    }

    /**
     * Draws the same icon as lambda_1 with no modifier, so its size and spacing come from the Icon
     * defaults.
     */
    internal val lambda_4: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = "",
            tint = SofortIdentDustyGray,
        )
    }

    /**
     * The RowScope receiver matches row-scoped content slots such as a button body, so this can be
     * passed there directly to show the OK text in SofortIdentBlue.
     */
    internal val lambda_5: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.sofortident_common_ok), color = SofortIdentBlue)
    }

    /**
     * The Cancel counterpart of lambda_5, with the same receiver and color but a different string
     * resource.
     */
    internal val lambda_6: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.sofortident_cancel), color = SofortIdentBlue)
    }

    // Preview content filled with sample data and no-op callbacks
    internal val lambda_7: @Composable (() -> Unit) = {
        IdConfirmContent(
            State.UiState(
                dateOfBirth = DataEditField(
                    label = "Gültig bis",
                    value = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2),
                    displayValue = "10.10.2020",
                    formatString = null,
                ),
                dateOfExpiry = DataEditField(
                    label = "Ausgestellt am",
                    value = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2),
                    displayValue = "10.10.2010",
                    formatString = null,
                ),
                documentNumber = DataEditField(
                    label = "Ausweisnummer",
                    displayValue = "T22000012393",
                    value = "T22000012393",
                    formatString = null,
                ),
                issuingAuthority = DataEditField(
                    label = "Ausstelende Behörde",
                    displayValue = "PuppetMaster München",
                    value = "PuppetMaster München",
                ),
                tAndC = TermsAndConditions(
                    fullText = "By clicking the button you are accepting \${agb} and \${privacy_policy}.",
                    links = listOf(
                        Link(
                            placeholder = "agb",
                            text = "AGB",
                            url = "https://demo.com",
                        ),
                        Link(
                            placeholder = "privacy_policy",
                            text = "PRIVACY POLICY",
                            url = "https://demo.com",
                        )
                    ),
                    state = TermsAndConditions.State.FETCHED,
                ),
                challengeToken = null,
                isSendSuccessful = false,
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> },
        )
    }

    /**
     * Reads lambda_7 when it runs, which is after the object is initialized, and shows it on the
     * SofortIdent background. In that preview, the two date values are computed on each
     * composition as the current time minus TimeUnit.DAYS.toMillis(2), that is 172,800,000 ms,
     * while their display strings stay fixed.
     */
    internal val lambda_8: @Composable (() -> Unit) = {
        SofortIdentBackground(content = lambda_7)
    }
}
