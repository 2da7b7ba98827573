/*
 * Stacks five DocumentCenterShimmer placeholders in the caller's column, and all five use the
 * single Shimmer instance that the caller passes in.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.documentcenter.composables.DocumentCenterShimmer

@Composable
private fun ColumnScope.ShimmerDocumentList(
    shimmer: Shimmer
) {
    // Each of the five calls receives the same Shimmer object rather than a separate one.
    DocumentCenterShimmer(shimmer = shimmer)
    DocumentCenterShimmer(shimmer = shimmer)
    DocumentCenterShimmer(shimmer = shimmer)
    DocumentCenterShimmer(shimmer = shimmer)
    DocumentCenterShimmer(shimmer = shimmer)
}
