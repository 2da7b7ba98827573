package de.talrato.android.sofortident.sdk.main

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import de.talrato.android.sofortident.core.di.EidSubComponent
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.createAssistedViewModelFactory
import de.talrato.android.sofortident.core.shared.utils.LoggerManager
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger
import de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator
import de.talrato.android.sofortident.sdk.contract.SofortIdentConfig
import de.talrato.android.sofortident.sdk.contract.SofortIdentContract
import de.talrato.android.sofortident.sdk.contract.asUri
import de.talrato.android.sofortident.sdk.databinding.SofortidentActivityMainBinding
import de.talrato.android.sofortident.sdk.di.BankComponent
import de.talrato.android.sofortident.sdk.di.DaggerBankComponent
import de.talrato.android.sofortident.sdk.di.modules.BankModule
import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The host of the SDK flow that SofortIdentContract starts: it stores the case of the given
 * SofortIdentConfig, shows the flow's screens in its frame layout and returns the result to the
 * caller.
 */
class SofortIdentMainActivity : AppCompatActivity() {

    @Inject
    internal lateinit var creator: SofortIdentMainViewModel.Creator

    @Inject
    lateinit var navController: SofortIdentNavController

    @Inject
    lateinit var logger: Set<@JvmSuppressWildcards SofortIdentLogger>

    internal val viewModel: SofortIdentMainViewModel by ViewModelLazy(
        SofortIdentMainViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelsFactoryProducer(this),
        ViewModelExtrasProducer(null, this),
    )

    private lateinit var binding: SofortidentActivityMainBinding

    private lateinit var config: SofortIdentConfig

    /**
     * Fragment transactions are only committed while this is true.
     */
    var isActivityResumed: Boolean = false
        private set

    /**
     * The caller's application id, as handed in with the config.
     */
    val applicationId: String
        get() = config.applicationId

    override val defaultViewModelProviderFactory
        get() = createAssistedViewModelFactory(creator)

    override fun onCreate(savedInstanceState: Bundle?) {
        component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = SofortidentActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)
        enableToolbarController(false, null)
        logger.forEach(LoggerManager.getInstance()::addLogger)

        config = readConfig() ?: run {
            // Without a config there is no case to run.
            finish()
            return
        }
        (navController as? ExternalTenantsNavController)?.bind(this)

        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding.loading.isVisible = state.isLoading
                if (state.action is SofortIdentMainViewModel.Action.NavigateNext) {
                    viewModel.consumeAction()
                    navController.navigateToConfigLoaderScreen()
                }
            }
        }

        // A recreated activity keeps its fragments; only a new start stores the case again.
        if (savedInstanceState == null) {
            viewModel.storeCaseId(config.caseId)
            config.userId?.let(viewModel::storeUserId)
            viewModel.storeTenantScheme(config.tenantScheme)
            viewModel.prepareSession()
            viewModel.storeHostUrl(config.hostUrl.asUri())
        }
    }

    override fun onResume() {
        super.onResume()
        isActivityResumed = true
        (navController as? ExternalTenantsNavController)?.bind(this)
    }

    override fun onPause() {
        isActivityResumed = false
        super.onPause()
    }

    /**
     * Shows or hides the toolbar's up button, with the given icon instead of the default arrow.
     */
    fun enableToolbarController(enabled: Boolean, iconResId: Int?) {
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(enabled)
            iconResId?.let(actionBar::setHomeAsUpIndicator)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    @Suppress("DEPRECATION")
    private fun readConfig(): SofortIdentConfig? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(SofortIdentContract.KEY_CONFIG, SofortIdentConfig::class.java)
        } else {
            intent.getParcelableExtra(SofortIdentContract.KEY_CONFIG)
        }

    companion object {
        private var bankComponent: BankComponent? = null
        private var eidComponent: EidSubComponent? = null

        /**
         * The SDK's dependency graph; one for the whole process, built on first use. It hands the
         * background workers' factories to WorkerCreator, where RouteWorker looks them up.
         */
        internal fun component(context: Context): BankComponent =
            bankComponent ?: DaggerBankComponent.builder()
                .bankModule(BankModule(context.applicationContext))
                .build()
                .also { bankComponent = it }
                .also { it.inject(WorkerCreator.getInstance()) }

        /**
         * The eID graph lives from the first eID screen until the main view model is cleared.
         */
        fun getEidComponent(context: Context): EidSubComponent =
            eidComponent ?: component(context).eidSubComponent().create().also { eidComponent = it }

        fun releaseEidComponent() {
            eidComponent = null
        }
    }
}
