/*
 * Backs the bank consent step by showing a heal dialog's title as the toolbar title and passing
 * cancel and confirm taps to the shared multi-step base as skip and confirm actions.
 */
package de.talrato.c24.multibanking.pages.multistep.children.consent.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.multibanking.base.data.HealDialog
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel

/**
 * [ConsentViewModel] handles the logic for the bank consent step.
 */
class ConsentViewModel(
    app: Application,
    private val multiStepStateRepository: MultiStepStateRepository,
) : MultiStepChildBaseViewModel(app, multiStepStateRepository) {

    /**
     * Nothing is read from the arguments, so creation does nothing.
     */
    override fun onCreate(arguments: Bundle) = Unit

    fun setData(healDialog: HealDialog) {
        // A null title leaves the current toolbar title unchanged.
        healDialog.title?.let { setToolbarTitle(it) }
    }

    fun onCancelNextClicked() {
        setSkipAction(SkipAction.NEXT)
    }

    fun onConfirmClicked() {
        setConfirmAction(withRetry = false)
    }
}
