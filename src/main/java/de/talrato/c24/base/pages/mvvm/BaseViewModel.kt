package de.talrato.c24.base.pages.mvvm

import android.app.Application
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import de.talrato.c24.base.extensions.LeadTrackingData
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Baseclass for all fragment-based Viewmodels.
 */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app), KoinComponent {
    @get:JvmName("app")
    val app: Application = app

    /** The application, in the getter form that many callers use. */
    fun getApp(): Application = app

    /**
     * The base fragments always pass a non-null bundle here, even when no arguments were set.
     */
    open fun onCreate(arguments: Bundle) {}
    @CallSuper
    open fun onSaveInstanceState(outState: Bundle) {}
    /**
     * Called after onCreate, and only when saved state exists.
     */
    @CallSuper
    open fun onRestoreInstanceState(savedInstanceState: Bundle) {}
    /**
     * Is called from [de.talrato.c24.base.pages.mvvm.BaseBindingFragment.onResume]
     */
    open fun onResumed() {}

    /**
     * Tracks the screen. The base fragments call it once their view is created.
     */
    abstract fun trackScreen(bundle: LeadTrackingData? = null)

    override fun getKoin(): Koin = GlobalContext.get()
}
