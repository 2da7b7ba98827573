/*
 * Binds a maintenance view model's live data to a shared header layout, which every subclass
 * layout must contain under the maintenanceContainer id. Both inherited hooks, bindViewModel and
 * observeViewModelData, cast the page view model down and reach the same maintenance overload.
 * That overload first runs the base page binding, then registers one observer per field, each tied
 * to the view lifecycle owner.
 */
package de.talrato.c24.base.maintenance

import android.view.View
import de.talrato.c24.commonui.views.fontawesome.FontAwesome
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.FontAwesomeHeaderBinding
import de.talrato.c24.base.maintenance.viewmodel.BaseMaintenanceViewModel
import de.talrato.c24.base.pages.BaseMainTabPage
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.PageViewModel
import de.talrato.c24.base.pages.mvvm.BaseViewModel

/**
 * MaintenanceBaseFragment takes care about binding the view model data to the UI.
 */
abstract class MaintenanceBaseFragment(@LayoutRes layoutRes: Int) : BaseMainTabPage<PageViewModel, ViewBinding>(layoutRes) {

    /**
     * The inherited overload routes to the maintenance overload. The cast throws
     * ClassCastException if a subclass supplies any other view model type.
     */
    override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: PageViewModel, binding: ViewBinding) {
        bindViewModel(viewLifecycleOwner, viewModel as BaseMaintenanceViewModel, binding)
    }

    fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: BaseMaintenanceViewModel, binding: ViewBinding) {
        // The upcast makes this call pick the inherited PageViewModel signature, so the base page
        // binding runs before the maintenance observers are added.
        super.bindViewModel(viewLifecycleOwner, viewModel as PageViewModel, binding)

        // Fails fast with a plain Exception when the layout lacks the container, since every
        // observer below writes into views inside it.
        val maintenanceLayout = binding.root.findViewById<View>(R.id.maintenanceContainer)
            ?: throw Exception("Maintenance Layout must include the maintenanceContainer")

        val maintenanceBinding = FontAwesomeHeaderBinding.bind(maintenanceLayout)

        viewModel.titleData.observe(viewLifecycleOwner) { maintenanceBinding.header.text = it }
        viewModel.subtitleData.observe(viewLifecycleOwner) {
            maintenanceBinding.subHeader1.text = it
            // Visible only for non-empty text, so null or an empty value hides the line.
            maintenanceBinding.subHeader1.isVisible = it?.isNotEmpty() == true
        }
        viewModel.iconData.observe(viewLifecycleOwner) {
            maintenanceBinding.subHeader2.text = it
            maintenanceBinding.subHeader2.isVisible = it?.isNotEmpty() == true
        }
        viewModel.messageData.observe(viewLifecycleOwner) {
            // The value is destructured as icon then style; a null style becomes an empty string
            // before parsing, and a null icon becomes an empty icon string.
            val (icon, style) = it
            maintenanceBinding.fontAwesomeIconView.setTypeFace(FontAwesome.parseStyle(style.orEmpty()))
            maintenanceBinding.fontAwesomeIconView.setIcon(icon.orEmpty())
        }
        viewModel.actionData.observe(viewLifecycleOwner) {
            maintenanceBinding.message.setHtmlText(it)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PageViewModel,
        binding: ViewBinding
    ) {
        bindViewModel(viewLifecycleOwner, viewModel as BaseMaintenanceViewModel, binding)
    }

}
