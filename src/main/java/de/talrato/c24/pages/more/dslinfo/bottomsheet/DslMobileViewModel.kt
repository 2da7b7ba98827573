/*
 * Holds the comparison navigation use case for the click listeners and republishes its
 * isNavigatingState as comparisonFlow, which the fragment collects to toggle its progress bar.
 */
package de.talrato.c24.pages.more.dslinfo.bottomsheet

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import kotlinx.coroutines.flow.asStateFlow

class DslMobileViewModel(app: Application, internal val comparisionNavigateUseCase: ComparisonNavigateUseCase) :
    BasePageViewModel(app) {

    override fun onCreate(bundle: Bundle) {
    }

    val comparisonFlow = comparisionNavigateUseCase.isNavigatingState
}
