/*
 * Shows the chat of one message ticket and sends user input through MessageViewModel. initUI
 * attaches listener objects to the toolbar, input field, buttons and back press, and sets the
 * message list on a reversed RecyclerView. observeViewModelData then links each LiveData of the
 * view model to a small handler object, which is given this fragment and/or the binding, and
 * starts loadTickets. Handlers share state through the internal fields lastItemCount and
 * lastFirstItem, and any dialog kept in activeDialog is closed when the view goes away.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.databinding.ChatFragmentBinding
import de.talrato.c24.helpcenter.page.chatty.ChattyClickListener
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.pages.profile.messagecenter.message.adapter.MessageAdapter
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.MessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.lifecycleScope

class MessageFragment :
    BasePageFragment<MessageViewModel, ChatFragmentBinding>(R.layout.fragment_new_message) {

    override val viewModel: MessageViewModel by viewModel()
    override fun bindView(view: View) = ChatFragmentBinding.bind(view)

    /**
     * These handlers keep a reference to this fragment and are built once per fragment instance,
     * not per view.
     */
    internal val sheetHandler = AttachmentClickListener(this)
    internal val textHandler = ArchivedOnlyChangeHandler(this)
    internal val actionHandler = ErrorRetryListener(this)

    // One adapter per view, built by AdapterFactory with the copy and delete handlers.
    internal val messageAdapter: MessageAdapter by viewWithInitialiser(AdapterFactory(this))

    /** Item count of the last submitted list; MessageListUpdater scrolls to the top when it changes. */
    internal var lastItemCount = -1

    /** First item of the last submitted list, kept by MessageListUpdater. */
    internal var lastFirstItem: DiffItem? = null

    /**
     * Holds whatever dialog is currently shown. onDestroyView dismisses it so it does not outlive
     * the view.
     */
    var activeDialog: AlertDialog? = null

    override fun initUI(binding: ChatFragmentBinding) = with(binding) {
        toolbar.setClosingCallback(MessageToolbarListener(this@MessageFragment, binding))
        mainLayout.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
        messageEditText.addTextChangedListener(MessageInputWatcher(binding, this@MessageFragment))
        submitButton.setOnClickListener(ChattyClickListener(this@MessageFragment, binding, 11))
        messageTextInputLayout.setEndIconOnClickListener(WebViewClickListener(this@MessageFragment, 15))

        messageRecyclerView.apply {
            // Fixed size tells the RecyclerView that adapter changes do not resize it. With
            // itemAnimator set to null, list updates are applied without change animations.
            setHasFixedSize(true)
            itemAnimator = null
            val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
                stackFromEnd = false
                // With reverseLayout, item 0 is drawn at the bottom and the list starts scrolled
                // to that end.
                reverseLayout = true
            }
            layoutManager = linearLayoutManager
            adapter = messageAdapter
        }

        // Back presses go to SendClickAction, which is given this fragment and the binding.
        addBackPressCallback(backPressCallback = SendClickAction(this@MessageFragment, binding))
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: MessageViewModel,
                                      binding: ChatFragmentBinding) = with(viewModel) {
        // Every observer is bound to viewLifecycleOwner, so it is removed with the view and added
        // again when the view is recreated.
        // Toast texts (string resource ids) come through the AccountInfoComponent.
        accountInfo.viewModelStore.observe(viewLifecycleOwner, Observer(ShowToastEvent(this@MessageFragment)))
        sendEnabled.observe(viewLifecycleOwner, Observer(SendEnabledUpdater(binding)))
        loading.observe(viewLifecycleOwner, Observer(LoadingVisibilityUpdater(binding)))
        // launchWhenStarted runs loadTickets only while the view is at least STARTED, pauses it
        // when the view stops, and cancels it when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope
            .launchWhenStarted { loadTickets(viewModel, this@MessageFragment, binding) }
        clearInput.observe(viewLifecycleOwner, Observer(ClearInputEvent(binding)))
        buttonVisibility.observe(viewLifecycleOwner, Observer(ButtonVisibilityHandler(binding)))
        toolbarTitle.observe(viewLifecycleOwner, Observer(ToolbarTitleHandler(binding)))
        keyboardVisibility.observe(viewLifecycleOwner, Observer(KeyboardVisibilityHandler(this@MessageFragment, binding)))
        cancelDialog.observe(viewLifecycleOwner, Observer(CancelDialogHandler(this@MessageFragment)))
        ratingToast.observe(viewLifecycleOwner, Observer(RatingToastEvent(this@MessageFragment)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here avoids a leaked window when the view is destroyed while a dialog is
        // still showing.
        activeDialog?.dismiss()
    }
}
