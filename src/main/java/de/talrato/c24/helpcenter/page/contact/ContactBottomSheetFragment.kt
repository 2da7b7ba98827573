/*
 * Bottom sheet fragment that binds BottomSheetContactBinding, routes each click to a
 * ContactClickListener chosen by action number, and forwards four ContactViewModel LiveData
 * streams to small binder objects. The base class is typed only as BaseViewModel and ViewBinding,
 * so each hook casts back to the concrete types. Those casts hold because bindView and viewModel
 * return exactly those types.
 */
package de.talrato.c24.helpcenter.page.contact

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.helpcenter.databinding.BottomSheetContactBinding
import de.talrato.c24.helpcenter.page.contact.viewmodel.ContactViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactBottomSheetFragment : BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_contact) {

    override fun bindView(view: View): ViewBinding = BottomSheetContactBinding.bind(view)

    /**
     * Koin creates the ContactViewModel lazily on the first .value; the property is internal so
     * ContactClickListener can reach the ViewModel through it.
     */
    internal val viewModelDelegate = viewModel<ContactViewModel>()

    override val viewModel: BaseViewModel get() = viewModelDelegate.value

    override fun initUI(binding: ViewBinding) {
        with(binding as BottomSheetContactBinding) {
            root.applyInsetMargins()

            // Each button and its surrounding container share one listener action, so tapping
            // either does the same: 0 for FAQ, 1 for phone, 2 for email.
            listOf(faqButton, faqContainer).forEach {
                it.setOnClickListener(ContactClickListener(fragment = this@ContactBottomSheetFragment, 0))
            }

            listOf(phoneButton, phoneContainer).forEach {
                it.setOnClickListener(ContactClickListener(fragment = this@ContactBottomSheetFragment, 1))
            }

            listOf(emailButton, emailContainer).forEach {
                it.setOnClickListener(ContactClickListener(fragment = this@ContactBottomSheetFragment, 2))
            }

            // ContactClickListener has no branch of its own for 3, so this lands in its else case.
            serviceId.setOnClickListener(ContactClickListener(fragment = this@ContactBottomSheetFragment, 3))
        }
    }

    override fun observeViewModelData(lifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        with(viewModel as ContactViewModel) {
            with(binding as BottomSheetContactBinding) {
                serviceTimesVisible.observe(lifecycleOwner, Observer(ContactButtonStateUpdater(
                    binding = binding, fragment = this@ContactBottomSheetFragment
                )))

                updatedAt.observe(lifecycleOwner, Observer(PhoneNumberBinder(binding)))
                serviceTimes.observe(lifecycleOwner, Observer(ServiceTimeBinder(binding)))
                publicHoliday.observe(lifecycleOwner, Observer(HolidayInfoBinder(binding)))
            }
        }
    }

    /**
     * The cast requires the base class to build a BottomSheetDialog and throws ClassCastException
     * otherwise; the dialog then passes through getBottomSheetBehavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getBottomSheetBehavior(super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
}
