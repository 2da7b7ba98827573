/*
 * Binds the process details view model to its layout and wires user input back to it.
 * bindViewModelAsync starts one collector per view model flow, and each collector hands every
 * emitted value to a small updater object or writes it straight into a view. Three step rows each
 * pair a visibility flow with a style flow. initUI routes back press and toolbar close to
 * onCloseClicked, and three clickable views launch handler blocks in the view model's scope.
 */
package de.talrato.c24.kws.c24kwsdetails

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import coil.load
import de.c24.bankapp.R
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.kws.c24kwsdetails.viewmodel.AccountChangeC24KWSProcessDetailsViewModel
import de.talrato.c24.kws.c24kwsdetails.viewmodel.MainButtonClickHandler
import de.talrato.c24.kws.c24kwsdetails.viewmodel.SecondaryButtonClickHandler
import de.talrato.c24.kws.c24kwsdetails.viewmodel.ShowStatusInfoHandler
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountChangeC24KWSDetailsFragment :
    ViewModelDialogFragment<AccountChangeC24KWSProcessDetailsViewModel, AccountChangeDetailsBinding>(
        R.layout.fragment_account_change_c24kws_details
    ) {

    /**
     * Koin resolves the view model lazily on first access.
     */
    override val viewModel: AccountChangeC24KWSProcessDetailsViewModel by viewModel()

    // Resolved with the fragment's context as parameter
    internal val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    /**
     * Each onEach plus launchIn pair runs as its own coroutine in the given scope, so every
     * binding stops when that scope is cancelled. A fresh updater object is built for each emitted
     * value rather than kept between emissions.
     */
    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: AccountChangeC24KWSProcessDetailsViewModel,
        binding: AccountChangeDetailsBinding
    ) {

        viewModel.titleFlow.onEach { TitleUpdater(binding).invoke(it) }.launchIn(scope)

        // subtitleFlow values go to BankIconLoader, which gets the fragment as well as the
        // binding.
        viewModel.subtitleFlow.onEach { BankIconLoader(this, binding).invoke(it) }.launchIn(scope)

        viewModel.primaryButtonFlow.onEach { InfoTextUpdater(binding).invoke(it) }.launchIn(scope)

        viewModel.secondaryButtonFlow.onEach { HeaderTextUpdater(binding).invoke(it) }.launchIn(scope)

        viewModel.headerFlow.onEach { DescriptionTextUpdater(binding).invoke(it) }.launchIn(scope)

        viewModel.iconFlow.onEach { ClosingDateUpdater(binding).invoke(it) }.launchIn(scope)

        // Here this is the fragment, not the flow, because the onEach lambda has no receiver.
        viewModel.accentColorFlow.onEach { AssistiveTextColorUpdater(binding, this).invoke(it) }.launchIn(scope)

        viewModel.backgroundColorFlow.onEach { AssistiveBackgroundColorUpdater(binding, this).invoke(it) }.launchIn(scope)

        viewModel.bodyFlow.onEach { AssistiveTextUpdater(binding).invoke(it) }.launchIn(scope)

        // Visibility and style of the notifications step come from two separate flows, so either
        // can change without re-emitting the other.
        viewModel.visibleFlow.onEach {
            binding.stepNotifications.isVisible = it
        }.launchIn(scope)

        viewModel.statusStyleFlow.onEach {
            with(binding.stepNotifications) {
                // iconTint and textColorRes are color resource ids resolved through the context,
                // and requireContext throws if the fragment is no longer attached.
                setTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.iconTint)))
                setImageResource(it.iconRes)
                text = it.text
                setTextColor(ContextCompat.getColor(requireContext(), it.textColorRes))
            }
        }.launchIn(scope)

        viewModel.enabledFlow.onEach {
            // Same visibility and style pairing as the notifications step, applied to the standing
            // orders row.
            binding.stepStandingOrders.isVisible = it
        }.launchIn(scope)

        viewModel.detailStyleFlow.onEach {
            with(binding.stepStandingOrders) {
                setTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.iconTint)))
                setImageResource(it.iconRes)
                text = it.text
                setTextColor(ContextCompat.getColor(requireContext(), it.textColorRes))
            }
        }.launchIn(scope)

        viewModel.loadingFlow.onEach {
            // Same pairing again for the account closings row, with loadingFlow deciding its
            // visibility.
            binding.stepAccountClosings.isVisible = it
        }.launchIn(scope)

        viewModel.footerStyleFlow.onEach {
            with(binding.stepAccountClosings) {
                setTint(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.iconTint)))
                setImageResource(it.iconRes)
                text = it.text
                setTextColor(ContextCompat.getColor(requireContext(), it.textColorRes))
            }
        }.launchIn(scope)

        // A single boolean shows or hides the button container with both buttons.
        viewModel.errorFlow.onEach { ButtonContainerVisibilityUpdater(binding).invoke(it) }.launchIn(scope)

        // extraFlow sets the main button text and noteFlow sets the secondary button text.
        viewModel.extraFlow.onEach { MainButtonTextUpdater(binding).invoke(it) }.launchIn(scope)

        viewModel.noteFlow.onEach { SecondaryButtonTextUpdater(binding).invoke(it) }.launchIn(scope)
    }

    override fun bindView(view: View): AccountChangeDetailsBinding = AccountChangeDetailsBinding.bind(view)

    override fun initUI(binding: AccountChangeDetailsBinding) {
        // The system back press and the toolbar close button both end in onCloseClicked.
        addBackPressCallback { viewModel.onCloseClicked() }
        // Insets pad the bottom and sides only, leaving the top to the custom toolbar.
        binding.root.applyInsetPaddings(applyTopPadding = false, applyBottomPadding = true, applyLeftPadding = true, applyRightPadding = true)
        binding.customToolbar.setClosingCallback { viewModel.onCloseClicked() }

        binding.statusInfo.setDebouncedClickAction {
            // with(viewModel) puts launchSingleJob in scope, and running it in viewModelScope ties
            // the handler's lifetime to the view model rather than to this fragment's view.
            with(viewModel) { viewModelScope.launchSingleJob(block = ShowStatusInfoHandler(this)) }
        }
        binding.mainButton.setDebouncedClickAction {
            with(viewModel) { viewModelScope.launchSingleJob(block = MainButtonClickHandler(this)) }
        }
        binding.secondaryButton.setDebouncedClickAction {
            with(viewModel) { viewModelScope.launchSingleJob(block = SecondaryButtonClickHandler(this)) }
        }

    }
}
