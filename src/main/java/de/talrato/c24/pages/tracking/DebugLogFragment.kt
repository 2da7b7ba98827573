/*
 * Screen that lists debug logs from a TrackingViewModel. Each control is wired to a small listener
 * class that changes view-model state and then calls applyFilters. initUI sets up the
 * bottom-anchored list, search, spinner, clear, share, report and filter tabs. It then takes the
 * initial searchQuery from the selected filter tab and applies filters once. observeViewModelData
 * hands each list emitted by liveData to LogListObserver, which submits it to debugAdapter with a
 * scroll-to-bottom callback.
 */
package de.talrato.c24.pages.tracking

import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewLifecycleLazy
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickListener
import de.talrato.c24.databinding.FragmentDebugBinding
import de.talrato.c24.pages.tracking.adapter.DebugLogAdapter
import de.talrato.c24.pages.tracking.viewModel.TrackingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebugLogFragment :
    BasePageFragment<TrackingViewModel, FragmentDebugBinding>(R.layout.fragment_debug) {

    override val viewModel: TrackingViewModel by viewModel()

    override fun bindView(view: View): FragmentDebugBinding {
        return FragmentDebugBinding.bind(view)
    }

    override fun initUI(binding: FragmentDebugBinding) {
        val adapter = debugAdapter
        binding.recyclerView.apply {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(requireContext()).apply {
                // Lays items out from the bottom, so a short list sits next to the newest entries
                // rather than at the top.
                stackFromEnd = true
            }
            // The scroll listener toggles showAll, which decides whether later list submissions
            // jump to the last item.
            addOnScrollListener(DebugLogScrollListener(this@DebugLogFragment))
        }

        with(viewModel) {
            binding.toolbar.setClosingCallback { navigationDelegate.navigateBack() }
            binding.searchView.setOnQueryTextListener(DebugLogQueryListener(this@DebugLogFragment))
            val adapterTabs = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                tabLabels
            )
            adapterTabs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            val spinner = binding.spinner
            spinner.adapter = adapterTabs
            spinner.onItemSelectedListener = DebugLogSpinnerListener(binding, this@DebugLogFragment)
            binding.debugClearButton.setDebouncedClickListener(ClearLogsClickListener(this@DebugLogFragment))
            binding.shareButton.setDebouncedClickListener(ShareLogsClickListener(this@DebugLogFragment))
            binding.debugSentryButton.apply {
                text = crashUtils.sentryReportId()
                setDebouncedClickListener(LogTextClickListener(this@DebugLogFragment))
            }
            binding.filterTabs.addOnTabSelectedListener(DebugTabSelectedListener(this@DebugLogFragment))
            // The selected filter tab's label doubles as the query, the same value
            // DebugTabSelectedListener sets on later tab changes.
            viewModel.searchQuery = binding.filterTabs.getTabAt(binding.filterTabs.selectedTabPosition)?.text.toString()
            applyFilters()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TrackingViewModel,
        binding: FragmentDebugBinding
    ) {
        viewModel.liveData.observe(viewLifecycleOwner, LogListObserver(this, viewModel, binding)::invoke)
    }

    /**
     * Created once per fragment instance and handed to every adapter that DebugAdapterFactory
     * builds.
     */
    val itemClickListener = LogItemClickListener(this)

    /**
     * Built lazily by DebugAdapterFactory through viewLifecycleLazy; both initUI and
     * LogListObserver read this same property.
     */
    val debugAdapter: DebugLogAdapter by viewLifecycleLazy(DebugAdapterFactory(this))
}
