/*
 * Fragment page where the user types a promo code and submits it to the promotions view model,
 * together with the page's navigation delegate. The add button and the keyboard's editor action
 * submit the current field text the same way. The view model's LiveData drives the toolbar close X
 * and the button's loading state. Its flows supply the field error and the title, subtitle and
 * hint, and are collected only while the view is at least STARTED.
 */
package de.talrato.c24.signup.pages.account.promotions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.signup.databinding.PromoCodeInputBinding
import de.talrato.c24.signup.pages.account.promotions.viewmodel.PromoCodeViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Promotions input page for Account.
 */
public class AccountPromotionsFragment :
    SignupAccountPage<PromoCodeViewModel, PromoCodeInputBinding>(R.layout.fragment_promotions) {

    /**
     * Resolved lazily through Koin and handed to the base page through the viewModel override
     * below.
     */
    private val promoCodeViewModel: PromoCodeViewModel by viewModel()

    override val viewModel: PromoCodeViewModel get() = promoCodeViewModel

    public override fun initUI(binding: PromoCodeInputBinding) {
        with(binding) {

            // Insets pad only the left, top and right sides of the scroll view, not the bottom.
            scrollView.applyInsetPaddings(applyLeftPadding = true, applyTopPadding = true, applyRightPadding = true)

            // Toolbar
            customToolbar.run {
                setClosingXVisible(isClosingXVisible = true)
                // Both close and back on the toolbar hide the keyboard and pop the back stack.
                setClosingCallback(ToolbarCloseListener(this@AccountPromotionsFragment))
            }

            promoCodeContainer.setEndIconOnClickListener {
                // Clearing the field also goes through the text watcher registered below.
                promoCodeInput.setText("")
            }

            promoCodeInput.run {
                // this@with is the whole binding, so the watcher can reach views other than the
                // input.
                addTextChangedListener(PromotionsTextWatcher(this@with))
                setOnEditorActionListener { _, _, _ ->
                    promoCodeViewModel.onAddCodePressed(promoCodeInput.text.toString(), navigationDelegate)
                    // Returning true consumes every editor action, whatever its action id, after
                    // the text has been submitted.
                    true
                }
                openKeyboard(this)
            }

            addButton.setOnClickListener {
                promoCodeViewModel.onAddCodePressed(promoCodeInput.text.toString(), navigationDelegate)
            }
        }
    }

    override fun bindView(view: View): PromoCodeInputBinding {
        return PromoCodeInputBinding.bind(view)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PromoCodeViewModel,
        binding: PromoCodeInputBinding,
    ) {
        with(viewModel) {
            closingXVisible.observe(viewLifecycleOwner) { closeXVisible ->
                binding.customToolbar.setClosingXVisible(closeXVisible)
            }

            isLoading.observe(viewLifecycleOwner) { isLoading ->
                MobileNumberVerificationHelpers.setButtonLoading(isLoading, binding.addButton)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarted on
                // return, so the error is only applied to a visible view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    errorMessage.onEach {
                        binding.promoCodeContainer.error = it
                    }.launchIn(this)
                }
            }

            // Provides title, subtitle and hint of the code input
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    promoScreenData.onEach { screenData ->
                        screenData?.run {
                            binding.run {
                                securityTitleAndExplanation.titleView.setText(title)
                                securityTitleAndExplanation.explanationView.setText(subtitle)
                                promoCodeContainer.hint = hint
                            }
                        }
                    }.launchIn(this)
                }
            }
        }
    }
}
