/*
 * Builds a click handler that launches awaitSubmit in the given scope on each click and returns at
 * once, so repeated clicks start separate submits.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet.composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SubmitClickHandler(coroutineScope: CoroutineScope, viewModel: PromoCodeBottomSheetCallbacks): () -> Unit {
    return { coroutineScope.launch { viewModel.awaitSubmit() } }
}
