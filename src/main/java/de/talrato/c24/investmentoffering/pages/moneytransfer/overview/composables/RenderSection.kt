package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One overview row under the names the pay-in tile uses: [header] above [content], an optional
 * [subtitle] below, the edit icon when [editable], clickable when [onClick] is given.
 */
@Composable
fun renderSection(
    header: String,
    content: String,
    subtitle: String?,
    editable: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) = TransferOverviewSection.renderSection(header, content, subtitle, editable, onClick, modifier)
