package de.talrato.c24.pages.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.SessionController
import de.talrato.c24.base.util.TabVisibilityController
import de.talrato.c24.commonui.views.pininputview.ViewActionRunnable
import de.talrato.c24.databinding.SplashScreenBinding
import de.talrato.c24.pages.startup.viewmodel.SplashScreenViewModel
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

/**
 * Shows the splash layout while [SplashScreenViewModel] runs the mandatory startup jobs. A required
 * update opens the update screen first; otherwise the root check decides whether a dialog is
 * shown before the app continues to [targetActivityClass].
 */
abstract class SplashScreenBase : ScopeActivity() {
    lateinit var binding: SplashScreenBinding

    val viewModel: SplashScreenViewModel by viewModel()

    /**
     * Resolved on first use; the session is stopped before the app continues, so a new one starts
     * with the next login.
     */
    val sessionLazy: Lazy<SessionController> = lazy(KoinInjectRootCheckUtil(this, null, null))

    private val statusBarUtil: TabVisibilityController by lazy(KoinInjectStatusBarUtil(this, null) { parametersOf(this) })

    /**
     * The activity that follows the splash screen.
     */
    open fun targetActivityClass(): KClass<out Activity> = MainActivity::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarUtil.setTabVisibility(R.color.transparent, true, true)

        @Suppress("UNCHECKED_CAST")
        (viewModel.showSimpleAlertDialog as LiveData<ConsumableValue<DialogData>>)
            .observe(this, alertDialogObserver(this))
        viewModel.startupState.observe(this, startupEventObserver(this))
        viewModel.onCreate(intent.extras ?: Bundle())
    }

    /**
     * Opens [targetActivityClass] once the splash logo has been shown for [PROVISIONING_DELAY_MS].
     */
    fun startProvisioningWithDelay() {
        binding.root.postDelayed(ViewActionRunnable(this, 6), PROVISIONING_DELAY_MS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 is the update screen: a finished or postponed update continues the
        // start, a required update that was not installed closes the app.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) startProvisioningWithDelay() else finish()
        }
    }

    companion object {
        const val PROVISIONING_DELAY_MS = 300L
    }
}
