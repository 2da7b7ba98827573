/*
 * Shows the default skeleton placeholder stretched to fill all available width and height, since
 * fillMaxSize is given a fraction of 1f.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton

@Composable
fun ScannerSkeleton() {
    DefaultSkeleton(Modifier.fillMaxSize(1f))
}
