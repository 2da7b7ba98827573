package de.talrato.c24

import android.app.Application
import android.util.Log
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.util.ApplicationInitializer
import de.talrato.c24.base.util.SessionController
import de.talrato.c24.base.util.darkmode.DarkModeController
import de.talrato.c24.util.AppUncaughtExceptionHandler
import de.talrato.c24.util.adjust.AdjustLifecycleCallbacks
import org.koin.android.ext.android.getKoin

/**
 * this is our main application class where the KOIN modules
 * are started.
 * This class also holds the default uncaught exception handler for the application.
 */
open class C24Application : Application(), ImageLoaderFactory {
    /**
     * Every image request made through this loader can use SvgDecoder, because it is registered here.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components(
                ComponentRegistry.Builder()
                    .add(SvgDecoder.Factory())
                    .build()
            )
            .build()
    }

    fun startKoin() {
        org.koin.core.context.startKoin(KoinStartConfigurator(this))
    }

    /**
     * Stops the global Koin context, and recreates it again.
     */
    fun stopKoin() {
        // Resolved before stopKoin, while the old graph still exists. After the stop, nothing can
        // be resolved until startKoin rebuilds the graph.
        getKoin().get<SessionController>().start()
        org.koin.core.context.stopKoin()
        startKoin()
    }

    override fun onCreate() {
        super.onCreate()
        // Koin has to start first, because every getKoin() call below depends on it.
        startKoin()

        getKoin().get<ApplicationInitializer>().initialize(this)

        val config: AdjustConfig = getKoin().get()

        registerActivityLifecycleCallbacks(getKoin().get<AdjustLifecycleCallbacks>())

        val count = getKoin().get<AccountStateHolder>().count
        // The attribution listener is only attached when the account count equals 0. It has to be
        // set on the config before Adjust.onCreate receives it.
        if (count == DEFAULT_VALUE) config.setOnAttributionChangedListener {
            Log.d(javaClass.simpleName, "Adjust attribution changed")
        }
        config.let { Adjust.initSdk(it) }

        getKoin().get<CrashReporter>().initializeWithContext(applicationContext)

        // Installed after the crash reporter has been initialized with the application context.
        Thread.setDefaultUncaughtExceptionHandler(
            AppUncaughtExceptionHandler(
                this, getKoin().get()
            )
        )

        getKoin().get<DarkModeController>().resetTheme()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
