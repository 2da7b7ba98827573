/*
 * Holds the entry-point screen's loading flag and exposes the link repository and link-opening
 * helper publicly, so DeepLinkLambda can drive the download-app flow through this view model.
 */
package de.talrato.c24.pages.check24entrypoint.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper

class Check24EntryPointViewModel(
    app: Application,
    val comparisonRepository: ComparisonLinkRepository, // for fetching deep link
    val intentUtil: FileShareHelper
) : BasePageViewModel(app) {

    override var trackingScreen = "check24EntryPoint"

    val loading = MutableLiveData<Boolean>()

    override fun onCreate(bundle: Bundle) {
        // Each creation resets the indicator to hidden.
        loading.value = false
    }
}
