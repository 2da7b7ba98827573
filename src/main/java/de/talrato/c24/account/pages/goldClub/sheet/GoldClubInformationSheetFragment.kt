/*
 * Shows a bottom sheet whose Compose content is GoldClubSheet, fed by the view model's ctaState
 * flow, with button clicks sent to the view model's onButtonClick. Koin supplies the view model.
 * onCreateDialog attaches a show listener to the material bottom sheet dialog before it is
 * returned.
 */
package de.talrato.c24.account.pages.goldClub.sheet

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import coil.compose.GoldClubSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.c24.account.pages.goldClub.sheet.viewmodel.GoldClubInformationSheetViewModel
import de.talrato.c24.base.pages.BottomSheetShowListener
import de.talrato.c24.commonUiCompose.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoldClubInformationSheetFragment : BaseBottomSheetFragment<GoldClubInformationSheetViewModel>() {

    override val viewModel: GoldClubInformationSheetViewModel by viewModel()

    override fun initUI(composeView: ComposeView) {
        // uiState receives the flow itself, not a collected value, so GoldClubSheet observes it
        // and redraws when onCreate publishes the state.
        composeView.setContent {
            GoldClubSheet(
                clickListener = {
                    viewModel.onButtonClick()
                },
                uiState = viewModel.ctaState
            )
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(bundle) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 1))
        return dialog
    }
}
