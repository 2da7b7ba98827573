/*
 * Composable column content that emits nothing, for places that require a content lambda.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object CardContentLambda : @Composable ((ColumnScope) -> Unit) {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The card has no content
    }
}
