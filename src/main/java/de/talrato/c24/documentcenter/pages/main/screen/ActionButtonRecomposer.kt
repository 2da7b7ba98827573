/*
 * Composable that hands the show flag and retry callback straight to RetryError.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.runtime.Composable

@Composable
fun ActionButtonRecomposer(
    show: Boolean,
    onClickRetry: () -> Unit,
    changedFlags: Int
) {
    RetryError(
        show = show,
        onClickRetry = onClickRetry
    )
}
