/*
 * Resolves the onboarding view model through Koin on each invoke, using the ViewModelStore of the
 * owner that storeProducer returns.
 */
package de.talrato.c24.pages.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.pages.onboarding.viewmodel.OnboardingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class OnBoardingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> OnboardingViewModel {

    /**
     * The producers run on every call, not once. Extras come from extrasProducer when it is set,
     * otherwise from the fragment's defaults, and the fragment's Koin scope supplies the
     * dependencies.
     */
    override fun invoke(): OnboardingViewModel = resolveViewModel(
        OnboardingViewModel::class,
        storeProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parametersProducer,
    )
}
