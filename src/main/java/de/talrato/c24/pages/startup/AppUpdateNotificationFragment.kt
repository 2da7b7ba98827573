/*
 * Shows the same update notice as AppUpdateNotificationActivity, but as a page fragment backed by
 * StartupViewModel. The overrides receive a BaseViewModel and a ViewBinding, so each casts them
 * back to StartupViewModel and UpdateDialogBinding. The buttons postpone or request the update,
 * and LiveData fill the texts and the cancel button's visibility. The lifecycle state starts the
 * in-app update, whose result returns through onActivityResult.
 */
package de.talrato.c24.pages.startup

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.databinding.UpdateDialogBinding
import de.talrato.c24.pages.startup.viewmodel.StartupState
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppUpdateNotificationFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.activity_app_update) {

    /**
     * Narrows the base view model type; the casts below rely on this instance being a
     * StartupViewModel.
     */
    override val viewModel: StartupViewModel by viewModel()

    private val buildInfo: ProductInfo by inject()

    override fun bindView(view: View) = UpdateDialogBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // A binding other than UpdateDialogBinding would throw ClassCastException here.
        with(binding as UpdateDialogBinding) {
            buttonUpdateNow.setOnClickListener { viewModel.requestUpdateInfo() }
            buttonCancel.setOnClickListener { viewModel.postponeUpdate() }
            toolbar.setClosingCallback { viewModel.postponeUpdate() }
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        with(viewModel as StartupViewModel) {
            with(binding as UpdateDialogBinding) {
                descriptionHtml.observe(viewLifecycleOwner, HtmlTextBinder(binding))
                viewModel.title.observe(viewLifecycleOwner, TitleTextBinder(binding))
                // Same rule as in the activity: the cancel button is visible only while postponing
                // is allowed.
                postponeEnabled.observe(viewLifecycleOwner, ButtonVisibilityBinder(binding))

                // Starts the in-app update, or pops back when the update flow has finished.
                lifecycleStateDistinct.observe(viewLifecycleOwner, AppUpdateStateObserver(binding, this@AppUpdateNotificationFragment))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same mapping as in the activity: only request code 10 is handled, and RESULT_OK means
        // success.
        if (requestCode == 10) {
            viewModel.onInAppUpdateResult(resultCode == Activity.RESULT_OK)
        }
    }
}
