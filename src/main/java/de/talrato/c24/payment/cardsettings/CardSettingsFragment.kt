/*
 * Shows the settings screen for a set of payment cards: initUI sets up a ViewPager2 of cards,
 * swipe-to-refresh, back and toolbar handling and a vertical action list, and bindViewModelAsync
 * connects every view model flow and LiveData to an observer that receives this fragment or the
 * binding. Google Wallet availability is worked out in initUI and again on every resume, written
 * into the view model's cardSettingsState, and followed by buildListItems so the list reflects it.
 * Wallet results arrive through onActivityResult and are passed on with the pager's current
 * position. cardIndex is the shared marker that pin-state events are compared against before the
 * card's action states are changed.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.payment.cardsettings.adapter.CardSettingsAdapter
import de.talrato.c24.payment.cardsettings.data.CardPageTransformer
import de.talrato.c24.payment.cardsettings.data.CardSettingsStatus
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel
import de.talrato.c24.payment.cardsettings.viewmodel.CloseCardCoroutine
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.payment.databinding.CardSettingsBinding
import de.talrato.googlepay.GooglePayActivityResultListener
import de.talrato.googlepay.GooglePayInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get

/**
 * This fragment show the UI and implement the logic of the CardSettings live
 * This contains the viewPager and all the functioning for the individual cards
 */

@Suppress("TooManyFunctions", "LargeClass")
class CardSettingsFragment :
    ViewModelDialogFragment<CardSettingsViewModel, CardSettingsBinding>(R.layout.fragment_card_settings),
    GooglePayActivityResultListener {

    override val viewModel: CardSettingsViewModel by viewModel()

    override val hasBottomNavigationBar: Boolean
        get() = false

    override var closeKeyboardOnDestroy: Boolean = false

    override val statusBarColor: Int = R.color.background

    var dialog: Dialog? = null
    /**
     * Public field that updateGooglePayUI compares with each pin-state event's pager position;
     * events for any other page leave the action states untouched.
     */
    @JvmField var cardIndex = 0
    @JvmField var pendingWalletCheck = false
    /**
     * Set by refreshWalletAvailability; null when the wallet app has no launch intent on this
     * device.
     */
    var walletLaunchIntent: Intent? = null

    private val googlePayService: GooglePayInstance by inject()

    val utilityService: FileShareHelper by inject()

    val backPressCallback = CardSettingsActionListener(this)

    internal val cardSettingsActionAdapter: CardSettingsAdapter by viewWithInitialiser(
        AdapterProvider(this),
    )

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: CardSettingsViewModel,
        binding: CardSettingsBinding,
    ) {
        // The null-safe chain means no observer is registered when there is no saved state handle;
        // otherwise each Bundle posted under this key goes to PageRefreshObserver for as long as
        // the view lifecycle lasts.
        getSavedStateHandle()?.getLiveData<Bundle?>("nav_graph_data_shared_key")?.observe(
            viewLifecycleOwner,
            PageRefreshObserver(this),
        )

        viewModel.actionFlow
            .onEach(WalletAddResultCollector(this))
            .launchIn(scope)

        // Each event is cast to DialogData, so any other event type throws here; the positive
        // button starts CloseCardCoroutine in viewModelScope rather than the view scope, so the
        // close request is not tied to this screen's view lifetime.
        viewModel.navigationFlow
            .onEach { event ->
                showAlertDialog(
                    event as DialogData,
                    onPositive = {
                        launchCoroutine(viewModel.viewModelScope, block = CloseCardCoroutine(viewModel, null))
                    },
                )
            }
            .launchIn(scope)

        // The order matters: updateGooglePayUI changes cardActionState before the event is stored
        // and buildListItems runs, so the rebuilt list already holds the adjusted statuses.
        viewModel.pinState
            .onEach { event ->
                // Update the UI to reflect the newly added card status
                updateGooglePayUI(this@CardSettingsFragment.viewModel, event.pagerPosition, event.isInWallet)
                val fragmentViewModel = this@CardSettingsFragment.viewModel
                fragmentViewModel.cardSettingsState.currentCardState.googlePayState = event
                fragmentViewModel.buildListItems()
            }
            .launchIn(scope)

        viewModel.labelData.observe(
            viewLifecycleOwner,
            SelectedIndexSetter(this),
        )

        viewModel.cardListLiveData.observe(
            viewLifecycleOwner,
            CardListUpdater(this),
        )

        viewModel.refreshData.observe(
            viewLifecycleOwner,
            WalletActivationHandler(this),
        )

        viewModel.actionData.observe(
            viewLifecycleOwner,
            RefreshingObserver(binding),
        )

        viewModel.navigationData.observe(
            viewLifecycleOwner,
            LoadingOverlayObserver(binding),
        )

        viewModel.cardSettingsData.observe(
            viewLifecycleOwner,
            CardSettingsDataObserver(binding, this),
        )

        viewModel.orderData.observe(
            viewLifecycleOwner,
            PageIndexHandler(this, binding),
        )

        viewModel.limitState.observe(
            viewLifecycleOwner,
            CardSettingsEventObserver(
                this,
                binding,
            ),
        )

        viewModel.bankDialogData.observe(
            viewLifecycleOwner,
            CardSettingsDialogObserver(this),
        )

        viewModel.dialogData.observe(
            viewLifecycleOwner,
            CardSettingsAlertObserver(this),
        )

        viewModel.loadingData.observe(
            viewLifecycleOwner,
            SoftLockDialogObserver(
                this,
                viewModel,
            ),
        )

        viewModel.errorData.observe(
            viewLifecycleOwner,
            CardSettingsErrorObserver(
                this,
                viewModel,
            ),
        )

        viewModel.lockData.observe(
            viewLifecycleOwner,
            CardOrderButtonObserver(
                binding,
            ),
        )

        viewModel.toastLiveData.observe(
            viewLifecycleOwner,
            DeleteCardResultObserver(this),
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-check Google Wallet availability whenever the page is shown again.
        refreshWalletAvailability()
    }

    /**
     * Dismisses any dialog held in the field when the view goes; the field itself keeps its
     * reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    /**
     * getLaunchIntentForPackage returns null when the wallet app is absent or has no launchable
     * activity, so googlePayInstalled follows that. The feature counts as enabled only if the
     * config reports it neither disabled nor under maintenance; for example, installed but under
     * maintenance gives installed true and enabled false. buildListItems then rebuilds the list
     * from both flags.
     */
    fun refreshWalletAvailability() {
        walletLaunchIntent =
            requireContext().packageManager.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")
        val viewModel = viewModel
        val state = viewModel.cardSettingsState
        state.googlePayInstalled = walletLaunchIntent != null
        // The repository is resolved from Koin through the view model, which serves as the Koin
        // component here.
        val appConfig: AppConfigRepository = viewModel.get()
        state.googlePayFeatureEnabled =
            !appConfig.isFeatureDisabled(FeatureEnum.GooglePay) &&
                !appConfig.isFeatureUnderMaintenance(FeatureEnum.GooglePay)
        viewModel.buildListItems()
    }

    fun showAddToWalletToast() {
        ImageToast(
            requireContext(),
            getString(R.string.card_settings_google_pay_add_to_wallet_success),
            imageWidth = 64,
        )
            .playAnimationAndShow()
    }

    override fun onActivityResult(
        requestCode: Int,
        data: Intent?,
    ) {
        // Nothing happens while the binding is null; otherwise the result applies to the card
        // currently shown in the pager.
        binding?.viewPager?.let { pager ->
            when (requestCode) {
                // Token was added to the wallet
                Activity.RESULT_OK -> {
                    viewModel.handleWalletResult(
                        cardPosition = pager.currentItem,
                        issuerTokenId = data?.getStringExtra("extra_issuer_token_id"),
                    )
                }

                // The wallet flow was cancelled or failed
                else -> {
                    viewModel.handleWalletFailure(
                        cardPosition = pager.currentItem,
                    )
                }
            }
        }
    }

    override fun bindView(view: View): CardSettingsBinding = CardSettingsBinding.bind(view)

    @Suppress("LongMethod", "MagicNumber")
    override fun initUI(binding: CardSettingsBinding) {
        binding.rootView.apply {
            applyInsetMargins(applyLeftMargin = true, applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        }

        // The pager's first child is its internal RecyclerView; turning off clipping there and on
        // the pager lets neighbouring cards draw beside the current one, and a page limit of 2
        // keeps those neighbours laid out so CardPageTransformer has views to transform.
        binding.viewPager.apply {
            (getChildAt(0) as RecyclerView).clipToPadding = false
            (getChildAt(0) as RecyclerView).clipChildren = false
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            offscreenPageLimit = 2
            setPageTransformer(CardPageTransformer())
            clipToPadding = false
            registerOnPageChangeCallback(CardSettingsPageCallback(this@CardSettingsFragment))
        }

        binding.scrollView.apply {
            applyInsetMargins(applyRightMargin = true, applyBottomMargin = true, applyLeftMargin = true)
        }

        binding.customToolbar.setClosingCallback(CardSettingsToolbarListener(this))

        // Runs here as well as in onResume, so the flags are set before the first list is built.
        refreshWalletAvailability()
        val colorSecondary =
            intArrayOf(
                R.color.primary_blue_alpha_10,
                R.color.primary_blue_alpha_10,
                R.color.primary_blue_alpha_10,
            )
        binding.swipeToRefresh.apply {
            setColorSchemeResources(*colorSecondary)
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.backgroundBox))
            // The spinner is hidden straight after the status request for the current page is
            // issued, not when that request finishes.
            setOnRefreshListener {
                viewModel.getCreditCardStatus(cardPageIndex = binding.viewPager.currentItem)
                isRefreshing = false
            }
        }

        // Add onBackPressed interceptor
        addBackPressCallback(backPressCallback = CloseAction(this))

        binding.cardOrderButton.setOnClickListener {
            // A new listener is created for every click.
            WebViewClickListener(this@CardSettingsFragment, 24).onClick(it)
        }

        // The enter transition is held back until the first pre-draw pass, so it starts only once
        // the views have been measured and laid out.
        postponeEnterTransition()
        binding.root.doOnPreDraw {
            startPostponedEnterTransition()
        }

        (binding.cardSettingsRecyclerView as RecyclerView)
            .apply {
                // Bottom padding of 8dp is added on top of the existing left, top and right
                // padding; with the item animator set to null, rebuilt lists update without change
                // animations.
                setHasFixedSize(false)
                adapter = cardSettingsActionAdapter
                layoutManager = LinearLayoutManager(context)
                val verticalPadding = DensityUtils.dpToPixels(context, 8)
                setPadding(paddingLeft, paddingTop, paddingRight, verticalPadding)
                itemAnimator = null
            }
    }

    /**
     * Acts only when all of these hold: the event's position equals cardIndex, the card is in the
     * wallet, a physical card exists at cardIndex, the account is not locked, and the card's
     * parent status is not Active. Example: with cardIndex 1, an event for position 0 changes
     * nothing. When every check passes, the three card sections show CardNotActivated and the
     * Google Pay entry is set to Gone.
     */
    private fun updateGooglePayUI(
        viewModel: CardSettingsViewModel,
        pagerPosition: Int,
        isInWallet: Boolean,
    ) {
        if (cardIndex == pagerPosition) {
            if (isInWallet) {
                val state = viewModel.cardSettingsState
                // getOrNull keeps an index outside physicalCards from throwing; such an index just
                // skips the update.
                state.physicalCards.getOrNull(cardIndex)?.let { card ->
                    // A card already in the wallet but not yet active shows the "not activated" states
                    if (!state.accountLocked) {
                        if (card.parentStatus != LogicalCardStatus.Active) {
                            val statuses = state.currentCardState.cardActionState
                            statuses.cardStatus = CardSettingsStatus.CardNotActivated
                            statuses.cardInfoState = CardSettingsStatus.CardNotActivated
                            statuses.cardSecuritySettingsState = CardSettingsStatus.CardNotActivated
                            statuses.googlePayStatus = CardSettingsStatus.Gone
                        }
                    }
                }
            }
        }
    }
}
