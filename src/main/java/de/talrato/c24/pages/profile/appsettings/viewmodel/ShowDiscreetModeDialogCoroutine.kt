/*
 * Either shows the discreet mode confirmation dialog or switches the mode directly, depending on
 * whether the local settings repository reports ready.
 */
package de.talrato.c24.pages.profile.appsettings.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData

internal class ShowDiscreetModeDialogCoroutine(private val viewModel: AppSettingsViewModel) {
    suspend operator fun invoke() {
        if (viewModel.discreetModeUseCase.localSettingsRepository.isReady()) {
            // The dialog reaches the UI only through a collector of navigationEvents; if none is
            // collecting, it is dropped.
            viewModel.navigationEvents.emit(
                DialogData(
                    title = viewModel.getApp().getString(R.string.overview_discreet_mode_dialog_title),
                    message = viewModel.getApp().getString(R.string.overview_discreet_mode_dialog_content),
                    positiveButton = viewModel.getApp().getString(R.string.overview_discreet_mode_dialog_positive_button),
                    negativeButton = viewModel.getApp().getString(R.string.dialog_cancel)
                )
            )
        } else {
            // For example, isLoading() true gives isActive false. setDiscreetMode then records its
            // tracking event and launches its own coroutine, with no reset.
            val isActive = !viewModel.discreetModeUseCase.localSettingsRepository.isLoading()
            viewModel.setDiscreetMode(isActive, false)
        }
    }
}
