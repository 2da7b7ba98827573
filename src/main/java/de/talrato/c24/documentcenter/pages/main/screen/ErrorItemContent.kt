/*
 * Lazy-list item that shows RetryError inside AnimatedVisibility. Visibility comes from isError,
 * and the caller supplies the enter and exit transitions.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentCenterState
import de.talrato.c24.documentcenter.pages.main.viewModel.ContentStatus

class ErrorItemContent(
    val isError: Boolean,
    val enterTransition: EnterTransition,
    val exitTransition: ExitTransition,
    val uiState: State<DocumentCenterState>,
    val callbacks: MainScreenCallbacks
) {
    @Composable
    fun LazyItemScope.Content(){
        AnimatedVisibility(
            visible = isError,
            enter = enterTransition,
            exit = exitTransition
        ){
            // show is read from the live uiState at composition time instead of from the captured
            // isError flag, though both test for ContentStatus.ERROR. A retry click goes to
            // callbacks.onRetry.
            RetryError(
                show = uiState.value.screenState == ContentStatus.ERROR,
                onClickRetry = callbacks::onRetry
            )
        }
    }
}
