/*
 * View model for an error step that reads no arguments and, once its alert dialog is dismissed,
 * records SkipAction.NEXT through the inherited setSkipAction.
 */
package de.talrato.c24.multibanking.pages.multistep.children.error.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.multibanking.base.data.SkipAction
import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel

class ErrorViewModel(
    app: Application,
    private val multiStepStateRepository: MultiStepStateRepository,
) : MultiStepChildBaseViewModel(app, multiStepStateRepository) {

    /**
     * Left empty because this step takes nothing from its arguments bundle.
     */
    override fun onCreate(arguments: Bundle) {}

    fun onAlertDialogDismissed() {
        setSkipAction(SkipAction.NEXT)
    }
}
