/*
 * Shows the user's personal data and an email edit button by binding LiveData from the view model
 * to views. The base class is typed with the generic BaseViewModel and ViewBinding, so initUI and
 * observeViewModelData cast to the concrete types. The casts hold because bindView returns
 * FragmentEditPersonalDataBinding and viewModel returns the injected EditPersonalDataViewModel.
 */
package de.talrato.c24.pages.profile.settings.editpersonaldata

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.databinding.FragmentEditPersonalDataBinding
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.pages.profile.settings.editpersonaldata.viewmodel.EditPersonalDataViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPersonalDataFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_edit_personal_data) {

    private val viewModelDelegate by viewModel<EditPersonalDataViewModel>()
    override val viewModel: EditPersonalDataViewModel
        get() = viewModelDelegate

    override fun bindView(view: View): ViewBinding = FragmentEditPersonalDataBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        (binding as FragmentEditPersonalDataBinding).apply {
            toolbar.setClosingCallback(PersonalDataToolbarListener(this@EditPersonalDataFragment))
            editEmailBtn.setOnClickListener(WebViewClickListener(this@EditPersonalDataFragment, 20))
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        viewModel as EditPersonalDataViewModel
        binding as FragmentEditPersonalDataBinding

        // Each observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and the latest value is delivered again to a new view.
        viewModel.fullName.observe(viewLifecycleOwner) { binding.name.text = it }
        viewModel.birthInfo.observe(viewLifecycleOwner) { binding.birthday.text = it }
        viewModel.address.observe(viewLifecycleOwner) { binding.nationality.text = it }
        viewModel.email.observe(viewLifecycleOwner) { binding.emailAddress.text = it }
        // The edit button is hidden whenever the view model reports that email changes are
        // disabled.
        viewModel.emailChangeEnabled.observe(viewLifecycleOwner) { binding.editEmailBtn.isVisible = it }
    }
}
