/*
 * Shows the message center screen: a toolbar, a pull-to-refresh list of tickets, and either a
 * write-message button or a chatty button. initUI configures the views and click actions, and
 * bindViewModelAsync subscribes to the view model's LiveData with viewLifecycleOwner and to its
 * chatty flow in the given scope, so these subscriptions end with the view or the scope. Both
 * methods cast the binding to ChattyRecyclerBinding, which only works because bindView creates
 * exactly that type. List emissions reach the recycler through the adapter, whose listeners hold
 * this fragment and call back into its view model.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.ChattyRecyclerBinding
import de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel.ClearSelectionAction
import de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel.MessageCenterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageCenterFragment : ViewModelDialogFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_message_center) {

    /**
     * Created with the fragment itself, before any view exists, so the listener can reach the
     * fragment later when a row is clicked.
     */
    private val messageCenterListener =
        MessageCenterClickHandler(this)

    private val tileErrorListener = TileErrorRetryListener(this)

    /**
     * The archive lambda reads viewModel when the button is tapped, not when the adapter is built.
     */
    private val adapter: MessageCenterAdapter by viewWithInitialiser {
        MessageCenterAdapter(
            messageCenterListener = messageCenterListener,
            tileErrorDelegateListener = tileErrorListener,
            onArchiveButtonClickListener = {
                viewModel.navigationDelegate.navigateToArchivedMessages()
            }
        )
    }

    /**
     * Koin supplies the concrete view model, and bindViewModelAsync casts its BasePageViewModel
     * parameter back to this type; any other type makes the cast throw.
     */
    override val viewModel: MessageCenterViewModel by viewModel()

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: BasePageViewModel,
        binding: ViewBinding
    ) {
        with(viewModel as MessageCenterViewModel) {
            val binding = binding as ChattyRecyclerBinding

            titleState.observe(viewLifecycleOwner, binding.customToolbar::setTitle)

            // Shows the write-message button when the flag is true and hides it when the flag is
            // false.
            mutableMenuVisible.asLiveData().observe(viewLifecycleOwner) { isVisible ->
                binding.writeMessage.isGone = !isVisible
            }

            listItems.asLiveData().observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }

            chattySeen.observe(viewLifecycleOwner) { isSeen ->
                binding.swipeRefreshLayout.isRefreshing = isSeen
            }

            // Each event is handled only once
            events.observe(viewLifecycleOwner) { event ->
                if (!event.consumed) {
                    // LiveData re-delivers its latest value to every new observer, for example
                    // after the view is recreated, and setting this flag stops that replay from
                    // scrolling the list again.
                    event.consumed = true
                    // post queues the scroll on the view's message queue instead of scrolling
                    // during this callback.
                    binding.recyclerView.post(ScrollToTopRunnable(binding.recyclerView))
                }
            }

            // Once the chatty flow emits, the chatty button replaces the write message button
            chattyFlow.onEach { hasChattyBeenSeen ->
                binding.writeMessage.isVisible = false
                // This block runs again on every emission, resetting visibility and animation and
                // replacing the click action.
                with(binding.chattyButton) {
                    isVisible = true
                    // Animation runs only while chatty has not been seen: false enables it and
                    // true turns it off.
                    setAnimationEnabled(!hasChattyBeenSeen)
                    setDebouncedClickAction {
                        trackMatomoEvent(tracker, "myMessages", "click", "helpChatty")

                        setChattyAsSeenUseCase.chattyRepository.setChattySeen()
                        navigationDelegate.navigateToChattyWebView()
                    }
                }
            }.launchIn(scope)
        }
    }

    /**
     * The casts in initUI and bindViewModelAsync depend on this method returning a
     * ChattyRecyclerBinding.
     */
    override fun bindView(view: View): ViewBinding {
        return ChattyRecyclerBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) {
        with(binding as ChattyRecyclerBinding) {
            customToolbar.apply {
                setClosingCallback(MessageCenterToolbarListener(this@MessageCenterFragment))
            }

            swipeRefreshLayout.apply {
                // The same color is given three times, so every step of the spinner cycle uses it.
                setColorSchemeResources(
                    R.color.primary_blue_alpha_10,
                    R.color.primary_blue_alpha_10,
                    R.color.primary_blue_alpha_10
                )
                setProgressBackgroundColorSchemeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.backgroundBox
                    )
                )

                // A swipe asks the view model to reload tickets; this observer never clears
                // isRefreshing, and the only code here that sets it is the chattySeen observer.
                setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this@MessageCenterFragment.viewModel.fetchTicketData() })
            }

            writeMessage.setDebouncedClickAction {
                trackMatomoEvent(viewModel.tracker, "myMessages", "click", "newMessage")

                // These are the same values as NavigateToMessageArgs' defaults, -1 for ticketId
                // and null for pendingId.
                viewModel.navigationDelegate.navigateToMessage(-1L, null)
            }

            recyclerView.apply {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // Insets are applied to the top, right and bottom; the left margin is left
                // unchanged.
                applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
                layoutManager = LinearLayoutManager(requireContext())
                // The label is needed because inside apply a bare adapter means the RecyclerView's
                // own property.
                adapter = this@MessageCenterFragment.adapter
            }
            addBackPressCallback {
              // ClearSelectionAction, built with the view model, is passed as the fallback used
              // when there is no previous back stack entry to return to.
              viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(ClearSelectionAction(viewModel))
            }
        }
    }
}
