/*
 * Works as a click listener. Each call adds a compose view holding the promo code bottom sheet to
 * the container under containerId, and the sheet draws its state from the view model.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet

import android.view.View
import android.view.ViewGroup
import de.talrato.c24.base.navigation.addComposeView
import de.talrato.c24.base.navigation.removeViewById
import de.talrato.c24.security.utils.PromoCodeBottomSheet
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel

/**
 * Show & manage the [PromoCodeBottomSheet].
 */
internal class PromoCodeBottomSheetHost(
    private val container: ViewGroup,
    private val containerId: Int,
    private val viewModel: PromoCodeBottomSheetViewModel,
) : (View) -> Unit {

    /**
     * The clicked view is ignored. The sheet's own dismiss and the host's dismiss both call
     * removeViewById with containerId, so whichever runs removes the same view.
     */
    override fun invoke(it: View) {
        container.addComposeView(
            create = {
                PromoCodeBottomSheet(
                    onDismiss = { container.removeViewById(containerId) },
                    viewModel = viewModel,
                    uiState = viewModel.state,
                )
            },
            onDismiss = { container.removeViewById(containerId) },
            id = containerId,
        )
    }
}
