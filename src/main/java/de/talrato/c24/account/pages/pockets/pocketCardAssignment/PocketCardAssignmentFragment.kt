/*
 * Shows a list of cards the user can pick to assign to a pocket, with a toolbar title, a message
 * line and a loading overlay. The view model feeds each of these through LiveData, and small
 * observer classes write each value into the binding or the adapter. A pick comes back through
 * onCardSelected, which starts the assignment in the view model. Its navigation event then
 * triggers a one-time success toast.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CardSelectionBinding
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.adapter.CardSelectionListener
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.AssignCardCoroutine
import de.talrato.c24.account.pages.pockets.pocketCardAssignment.viewmodel.PocketCardAssignmentViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.NavigationFragment

class PocketCardAssignmentFragment :
    NavigationFragment<CardSelectionBinding, PocketCardAssignmentViewModel>(
        id = R.layout.fragment_pocket_card_assignment
    ),
    CardSelectionListener {

    /**
     * The adapter is created through AdapterProvider, which hands it this fragment as listener.
     */
    internal val adapter by viewWithInitialiser(AdapterProvider(this))

    override fun bindView(view: View): CardSelectionBinding = CardSelectionBinding.bind(view)

    override fun initUI(binding: CardSelectionBinding) {
        binding.customToolbar.setClosingCallback(CardAssignmentToolbarListener(this))
        binding.cardSelectionRecyclerView.adapter = adapter
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketCardAssignmentViewModel,
        binding: CardSelectionBinding
    ) {
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and start again for a new view.
        viewModel.apply {
            titleLiveData.observe(
                viewLifecycleOwner,
                ToolbarTitleUpdater(binding)
            )
            messageLiveData.observe(viewLifecycleOwner, SubtitleUpdater(binding))
            cardListState.observe(viewLifecycleOwner, AdapterListUpdater(this@PocketCardAssignmentFragment))
            loadingLiveData.observe(viewLifecycleOwner, LoadingVisibilityUpdater(binding))
            navigationEvent.observe(viewLifecycleOwner, SuccessToastHandler(this@PocketCardAssignmentFragment))
        }
    }

    /**
     * Built lazily on first access without synchronisation, so it must first be touched from a
     * single thread. FragmentProvider keeps it in this fragment's own store.
     */
    override val viewModel: PocketCardAssignmentViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        KoinViewModelFactory(this, null, FragmentProvider(this), null, null)
    )

    override fun onCardSelected(cardId: Long) {
        // The card id goes to AssignCardCoroutine, which runs in viewModelScope. It is therefore
        // cancelled with the view model, not with the view.
        viewModel.launchSingleJob(viewModel.viewModelScope, null, AssignCardCoroutine(viewModel, cardId))
    }
}
