/*
 * Hosts the cashback tabs in a ViewPager under a custom toolbar. initUI wires the toolbar
 * callback, the system back press and the tab strip. observeViewModelData then builds a new pager
 * adapter and page listener whenever the tabs LiveData emits, and it switches between caret and
 * close icon from hasBackButton. On resume the fragment selects the tab matching the view model's
 * currentTab again, so the chosen tab survives the pause.
 */
package de.talrato.c24.account.pages.cashback.main

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.ViewPagerToolbarBinding
import de.talrato.c24.account.pages.cashback.main.adapter.CashbackMainPagerAdapter
import de.talrato.c24.account.pages.cashback.main.viewmodel.CashbackMainViewModel
import de.talrato.c24.account.pages.cashback.main.viewmodel.navigateBack
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackMainFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_cashback_main) {

    override val viewModel: CashbackMainViewModel by viewModel()

    override fun bindView(view: View) = ViewPagerToolbarBinding.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        with(viewBinding as ViewPagerToolbarBinding) {
            val toolbarCallback = CashbackToolbarCallback(this@CashbackMainFragment)
            customToolbar.setClosingCallback(toolbarCallback)
            // The back press uses launchSingleJob with the same arguments as the toolbar callback,
            // so both paths reach navigateBack the same way.
            addBackPressCallback {
                viewModel.launchSingleJob(viewModel.viewModelScope, null) { viewModel.navigateBack() }
            }

            // The tab strip is linked to the pager before any adapter exists, so the tabs follow
            // whichever adapter the tabs observer sets later.
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        with(baseViewModel as CashbackMainViewModel) {
            with(viewBinding as ViewPagerToolbarBinding) {
                hasBackButton.observe(viewLifecycleOwner) { hide ->
                    customToolbar.setCaretVisible(hide)
                    customToolbar.setClosingXVisible(!hide)
                }
                tabs.observe(viewLifecycleOwner) { tabs ->
                    viewPager.adapter =
                        CashbackMainPagerAdapter(childFragmentManager, requireContext(), tabs)
                    // The listener receives the same tabs snapshot as the adapter, so a page
                    // position always maps to a page of this emission.
                    viewPager.addOnPageChangeListener(CashbackPageChangeListener(baseViewModel, tabs))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If currentTab is not in pages, indexOf gives -1 and getTabAt returns null, so no tab is
        // selected. A null binding or null tabs value skips the selection too.
        viewModel.tabs.value?.let { tabData ->
            (binding as ViewPagerToolbarBinding?)?.tabLayout
                ?.getTabAt(tabData.pages.indexOf(viewModel.currentTab))?.select()
        }
    }
}
