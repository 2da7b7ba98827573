/*
 * Registers two Koin singletons: an AdjustConfig built from the application, the build-time token
 * and an environment chosen by build type, and the Adjust lifecycle callbacks.
 */
package de.talrato.c24.di

import com.adjust.sdk.AdjustConfig
import de.talrato.c24.BuildConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

object AdjustModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {
            single {
                // Debug builds use the sandbox environment and all other builds use production.
                AdjustConfig(
                    androidApplication(),
                    BuildConfig.ADJUST_TOKEN,
                    if (BuildConfig.DEBUG) AdjustConfig.ENVIRONMENT_SANDBOX
                    else AdjustConfig.ENVIRONMENT_PRODUCTION,
                )
            }
            single(definition = AdjustTrackerDefinition2)
        }
    }
}
