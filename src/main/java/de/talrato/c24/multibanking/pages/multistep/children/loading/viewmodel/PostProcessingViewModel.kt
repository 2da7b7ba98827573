/*
 * View model for the post-processing loading step. It only names the tracking screen and passes
 * the repository on to the base class, and keeps no state of its own.
 */
package de.talrato.c24.multibanking.pages.multistep.children.loading.viewmodel

import android.app.Application
import android.os.Bundle

import de.talrato.c24.multibanking.base.data.repository.MultiStepStateRepository
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseViewModel

class PostProcessingViewModel(
    app: Application,
    private val multiStepStateRepository: MultiStepStateRepository
) : MultiStepChildBaseViewModel(app, multiStepStateRepository) {
    /**
     * Tracking screen name, kept distinct from the success step's bankImportSuccess.
     */
    override var trackingScreen = "bankImportAnimation"

    /**
     * Arguments are ignored, since this step has nothing to configure.
     */
    override fun onCreate(arguments: Bundle) {
    }
}
