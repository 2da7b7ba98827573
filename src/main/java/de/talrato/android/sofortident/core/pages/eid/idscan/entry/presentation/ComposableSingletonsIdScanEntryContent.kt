/*
 * Holds two composable lambdas: one shows IdScanEntryContent with a fixed Success state, the other
 * shows the same content on SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal val lambda1: @Composable () -> Unit = @Composable {
	IdScanEntryContent(
		IdScanEntryViewModel.Companion.UiState.Success(
			"Ausweis fotografieren",
			"Die Bank benötigt zusätzlich zu den ausgelesenen Daten ein Foto Ihres Ausweises zur Identifikation.",
			"Ausweis fotografieren",
			"",
		),
		5,
		3,
	)
}

internal val lambda2: @Composable () -> Unit = @Composable {
	// Calls lambda1 inside the background, so edits to lambda1's arguments show here too.
	SofortIdentBackground { lambda1() }
}
