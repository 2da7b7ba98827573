/*
 * Public composable that passes its resource id unchanged to Separator.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable

@Composable
fun ResourceTextRow(resourceId: Int) {
    Separator(resourceId)
}
