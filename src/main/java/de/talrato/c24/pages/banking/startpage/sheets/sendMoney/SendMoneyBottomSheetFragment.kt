/*
 * Shows the send-money options as a bottom-sheet list. Its view model is resolved through Koin on
 * first use. Observing the view model feeds list items into the adapter and title text into the
 * header. Every event from the view model starts a contacts permission check. Item clicks return
 * to the view model through SendMoneyItemClickHandler, and the adapter is built by
 * SendMoneyAdapterFactory.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.databinding.BottomSheetRecyclerBinding
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.adapter.SendMoneyActionAdapter
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel.SendMoneyViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchFlowIn
import kotlinx.coroutines.flow.onEach

class SendMoneyBottomSheetFragment :
    BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_send_money) {

    /**
     * Created together with the fragment, so it exists before the adapter factory reads it.
     */
    val adapterListener = SendMoneyItemClickHandler(this)

    internal val recyclerAdapter: SendMoneyActionAdapter by viewWithInitialiser(
        SendMoneyAdapterFactory(this)
    )

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access has to come from a single
     * thread. The view model is stored with this fragment as its ViewModelStoreOwner.
     */
    override val viewModel: SendMoneyViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SendMoneyViewModelProvider(fragmentLocal = this, ownerProducer = FragmentProvider(this))
    )

    override fun bindView(view: View): ViewBinding = BottomSheetRecyclerBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The cast holds because bindView always returns a BottomSheetRecyclerBinding.
        with((binding as BottomSheetRecyclerBinding)) {
            recyclerView.adapter = recyclerAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModelData(
        owner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        // This cast is correct only because the base class passes in this fragment's own
        // SendMoneyViewModel.
        val sendMoneyViewModel = viewModel as SendMoneyViewModel
        sendMoneyViewModel.headerTitleLiveData.observe(
            owner,
            SendMoneyListObserver(fragment = this)
        )
        sendMoneyViewModel.headerTitleState.observe(
            owner,
            SendMoneyTitleBinder(binding = (binding as BottomSheetRecyclerBinding))
        )
        // The emitted value is ignored: every event runs the permission check again. The
        // collection is tied to owner's lifecycleScope, so it stops when that lifecycle ends.
        sendMoneyViewModel
            .events.onEach {
                ContactsPermissionCheck(fragment = this).run()
            }
            .launchFlowIn(coroutineScope = owner.lifecycleScope)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).getBottomSheetBehavior()
}
