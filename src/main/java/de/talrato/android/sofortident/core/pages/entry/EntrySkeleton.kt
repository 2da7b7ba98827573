package de.talrato.android.sofortident.core.pages.entry

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton

/**
 * Placeholder for the entry pages while their data loads, built on the shared DefaultSkeleton.
 */
@Composable
fun EntrySkeleton() {
    DefaultSkeleton(Modifier.fillMaxSize(1f))
}
