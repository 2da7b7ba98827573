package de.talrato.c24.di

import de.talrato.c24.pages.startup.viewmodel.SplashScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * The definitions of the splash screen's scope: its view model and the system bar colouring.
 */
object SplashScreenActivityModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel<SplashScreenViewModel>(definition = StartupViewModelDefinition2)
        tabVisibilityControllerScope(scopeDsl)
    }
}
