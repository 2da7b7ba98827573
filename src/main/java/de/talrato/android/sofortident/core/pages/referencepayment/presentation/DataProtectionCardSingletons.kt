/*
 * Holds preview content for the data protection card. `lambda1` keeps an expanded flag in
 * remembered Compose state, starting at `true`, and hands it to `DataProtectionCard` together with
 * a header callback that flips it, so tapping the header in an interactive preview collapses and
 * expands the card. `DataProtectionCardPreview` draws `lambda1` on the `SofortIdentBackground`
 * surface. The flag lives inside `lambda1`, so it survives recomposition of that content but
 * resets whenever the content leaves the composition.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SealItem
import de.talrato.android.sofortident.core.pages.onecenttransfer.domain.model.referencepayment.SecurityItem
import de.talrato.android.sofortident.sdk.R

/**
 * Both members are stored lambdas rather than functions, so each is created once and every caller
 * reuses the same instance.
 */
internal object DataProtectionCardSingletons {
    /**
     * The card gets four security items, which repeat one pair twice, and two example seals. This
     * shows how the card lays out a list longer than one pair.
     */
    val lambda1: @Composable () -> Unit = {
        var isExpanded by remember { mutableStateOf(true) }
        Box(Modifier.padding(24.dp), contentAlignment = Alignment.TopStart) {
            // The outer box pads by 24 dp on every side. This inner box fills that padded width
            // and centres the card horizontally.
            Box(Modifier.fillMaxWidth(1f), contentAlignment = Alignment.Center) {
                // `isExpanded` is read here and written only by `onHeaderClicked`. Each click
                // inverts it, for example true to false, which recomposes the card collapsed.
                DataProtectionCard(
                    title = "Data protection",
                    items = listOf(
                        SecurityItem(
                            imageRes = R.drawable.sofortident_ic_shield,
                            title = "TINK Germany GmbH wird von der BaFin reguliert"
                        ),
                        SecurityItem(
                            imageRes = R.drawable.sofortident_ic_binary,
                            title = "Login erfolgt \u00fcber eine verschl\u00fcsselte Verbindung"
                        ),
                        SecurityItem(
                            imageRes = R.drawable.sofortident_ic_shield,
                            title = "TINK Germany GmbH wird von der BaFin reguliert"
                        ),
                        SecurityItem(
                            imageRes = R.drawable.sofortident_ic_binary,
                            title = "Login erfolgt \u00fcber eine verschl\u00fcsselte Verbindung"
                        ),
                    ),
                    seals = listOf(
                        SealItem(imageRes = R.drawable.seal_example_1),
                        SealItem(imageRes = R.drawable.seal_example_2),
                    ),
                    isExpanded = isExpanded,
                    modifier = Modifier,
                    onHeaderClicked = { isExpanded = !isExpanded }
                )
            }
        }
    }

    /**
     * `lambda1` is passed as the background's content, so the card draws on the themed surface.
     */
    val DataProtectionCardPreview: @Composable () -> Unit = {
        SofortIdentBackground(content = lambda1)
    }
}
