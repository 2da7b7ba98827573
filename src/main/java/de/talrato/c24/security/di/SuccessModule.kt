/*
 * Koin scope block that registers a factory for UnpairedPinResetSuccessViewModel, resolving its
 * navigator, application and plural string resources on each request.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.unpairedpinreset.success.viewmodel.UnpairedPinResetSuccessViewModel
import org.koin.dsl.ScopeDSL

object SuccessModule {
    val instance: ScopeDSL.() -> Unit = {
        factory {
            val navigator: AppNavigator = get()
            val application: Application = get()
            val pluralStringResources: PluralStringResources = get()
            // The typed locals fix which binding each get() resolves, so the constructor's
            // argument order can differ from the order of lookups.
            UnpairedPinResetSuccessViewModel(navigator, pluralStringResources, application)
        }
    }
}
