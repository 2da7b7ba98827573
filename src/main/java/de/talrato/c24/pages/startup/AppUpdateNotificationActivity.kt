/*
 * Shows the app update notice as a standalone activity, which the splash screen starts for a
 * result. StartupViewModel drives it. The buttons and the toolbar close call into the view model,
 * and its LiveData fill the texts and the cancel button's visibility. Its lifecycle state starts
 * the in-app update, whose result comes back through onActivityResult and is passed to the view
 * model.
 */
package de.talrato.c24.pages.startup

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.TabVisibilityController
import de.talrato.c24.databinding.UpdateDialogBinding
import de.talrato.c24.pages.startup.viewmodel.StartupState
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * An activity, that is called by the splash screen and displays an app update notification.
 */
class AppUpdateNotificationActivity : ScopeActivity() {
    private lateinit var binding: UpdateDialogBinding

    /**
     * The activity itself is passed as a Koin parameter to build the controller.
     */
    private val tabVisibilityController: TabVisibilityController by inject { parametersOf(this) }

    private val buildInfo: ProductInfo by inject()

    private val viewModel: StartupViewModel by viewModel()
    val startViewModel: StartupViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then bound, so the binding's root becomes the content view.
        val layoutInflate = layoutInflater.inflate(R.layout.activity_app_update, null, false)
        binding = UpdateDialogBinding.bind(layoutInflate)
        with(binding) {
            setContentView(root)
            // Intent extras go to the view model; when there are none, an empty Bundle is passed,
            // so onCreate never gets null.
            viewModel.onCreate(intent.extras ?: Bundle())
            tabVisibilityController.setTabVisibility(R.color.transparent, true, true)
            buttonUpdateNow.setOnClickListener { viewModel.requestUpdateInfo() }
            buttonCancel.setOnClickListener { viewModel.postponeUpdate() }
            // Closing the toolbar has the same effect as the cancel button.
            toolbar.setClosingCallback { viewModel.postponeUpdate() }
        }

        viewModel.trackScreen()

        viewModel.descriptionHtml.observe(this, HtmlTextBinder(binding))
        viewModel.title.observe(this, TitleTextBinder(binding))

        // The cancel button only shows while postponing is allowed.
        viewModel.postponeEnabled.observe(this) { show ->
            binding.buttonCancel.isVisible = show
        }

        // Starts the in-app update, or returns the result to the splash screen when finished.
        viewModel.lifecycleStateDistinct.observe(
            this,
            AppUpdateActivityStateObserver(binding, this, viewModel.appUpdateManager)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 is handled; RESULT_OK maps to true, and any other result code,
        // cancel included, maps to false.
        if (requestCode == 10) {
            viewModel.onInAppUpdateResult(resultCode == RESULT_OK)
        }
    }

    /**
     * super is not called, so back doesn't finish the activity by itself; the view model decides
     * what happens.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
}
