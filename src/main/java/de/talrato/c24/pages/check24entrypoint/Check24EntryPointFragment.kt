/*
 * Shows the Check24 entry point page: a pager of four image-and-text slides with a page indicator,
 * a toolbar, and a button handled by a web view click listener. Its behaviour comes from overrides
 * of the base page fragment. bindView supplies an EntryPagerBinding, initUI wires the widgets, and
 * observeViewModelData follows the view model's loading value to put the button into a loading
 * state. The view model is built through Koin by ViewModelResolver.
 */
package de.talrato.c24.pages.check24entrypoint

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.databinding.EntryPagerBinding
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.pages.check24entrypoint.viewmodel.Check24EntryPointViewModel
import de.talrato.c24.pages.check24entrypoint.viewpager.Check24EntryPointViewPagerItem
import de.talrato.c24.pages.check24entrypoint.viewpager.adapter.EntryPointPagerAdapter

class Check24EntryPointFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_check24_entry_point) {
    /**
     * Created on first access without synchronisation. The resolver uses this fragment as the
     * store owner and passes no qualifier, extras or parameters, so Koin's defaults apply.
     */
    override val viewModel: Check24EntryPointViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver(this, null, FragmentProvider(this), null, null)
    )

    override fun bindView(view: View): ViewBinding = EntryPagerBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // This cast holds because bindView always returns an EntryPagerBinding, while the base
        // class only knows the ViewBinding type.
        val entryPagerBinding = binding as EntryPagerBinding

        // ToolbarCallbacks sends both back and close through this fragment's navigation delegate.
        val toolbarCallbacks = ToolbarCallbacks(this)
        entryPagerBinding.toolbar.setClosingCallback(toolbarCallbacks)

        // The list order is the slide order: information, cashback, savings, contracts.
        val viewPagerItems = listOf(
            Check24EntryPointViewPagerItem(
                R.drawable.check24_entry_point_view_pager_information,
                R.string.check24_entrypoint_info_page_text
            ),
            Check24EntryPointViewPagerItem(
                R.drawable.check24_entry_point_view_pager_cashback,
                R.string.check24_entrypoint_cashback_page_text
            ),
            Check24EntryPointViewPagerItem(
                R.drawable.check24_entry_point_view_pager_saving,
                R.string.check24_entrypoint_savings_page_text
            ),
            Check24EntryPointViewPagerItem(
                R.drawable.check24_entry_point_view_pager_contract,
                R.string.check24_entrypoint_contracts_page_text
            )
        )
        val adapter = EntryPointPagerAdapter(viewPagerItems)
        entryPagerBinding.pager.adapter = adapter
        // The indicator is attached to the same pager that holds the adapter, so it follows those
        // four pages.
        entryPagerBinding.pageIndicator.attachToPager(entryPagerBinding.pager)

        entryPagerBinding.entryPointButton.setOnClickListener(
            WebViewClickListener(this, 10)
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // Both casts rely on this fragment's own viewModel and bindView types.
        val entryPointViewModel = viewModel as Check24EntryPointViewModel
        val entryPagerBinding = binding as EntryPagerBinding

        // Observing with the view lifecycle owner stops updates once the view is destroyed. Each
        // value, null included, goes unchanged to VerificationResultHandler.
        entryPointViewModel.loading.observe(
            viewLifecycleOwner,
            ObserverAdapter(VerificationResultHandler(entryPagerBinding))
        )
    }
}
