/*
 * Consent screen for activating cashback points. It binds the layout, wires the terms checkbox,
 * the advantages list and the activate button, and hands each view model output to a small
 * observer or action class in this package. The button is enabled only while the checkbox is
 * checked, and tapping it calls activatePoints. The result comes back through activationSuccess or
 * activationError. LiveData observers are tied to the view lifecycle owner and the card-image flow
 * runs in the view lifecycle scope, so both stop when the view is destroyed.
 */
package de.talrato.c24.account.pages.cashback.activation.consent

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CashbackActivationBinding
import de.talrato.c24.account.pages.cashback.activation.consent.adapter.ConsentAdvantageAdapter
import de.talrato.c24.account.pages.cashback.activation.consent.viewmodel.ConsentViewModel2
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackConsentFragment: ViewModelDialogFragment<ConsentViewModel2, CashbackActivationBinding>(
    layoutId = R.layout.fragment_cashback_consent
) {

    override val viewModel : ConsentViewModel2 by viewModel()
    /**
     * Shared with AdapterListObserver, which passes each advantages list into this adapter through
     * submitList.
     */
    val cashbackAdapter by viewWithInitialiser { ConsentAdvantageAdapter() }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ConsentViewModel2,
        binding: CashbackActivationBinding
    ) {
        // Observe LD
        observeLiveData(viewLifecycleOwner, viewModel, binding)
    }

    override fun bindViewModelAsync(
        viewLifecycleScope: CoroutineScope,
        viewModel: ConsentViewModel2,
        binding: CashbackActivationBinding
    ) {
        // Each emission is a drawable resource id, and collection is cancelled together with
        // viewLifecycleScope.
        viewModel.newMaxCardDesign.onEach {
            binding.cashbackCardsImage.setImageResource(it)
        }.launchIn(viewLifecycleScope)
    }

    override fun bindView(view: View): CashbackActivationBinding = CashbackActivationBinding.bind(view)

    override fun initUI(binding: CashbackActivationBinding) {
        // ToolbarStateObserver replaces this closing callback once the products link has been
        // opened.
        binding.customToolbar.setClosingCallback(ToolbarListener(this))

        binding.content.applyInsetMargins(applyTopMargin = false, applyBottomMargin = true)
        binding.cashbackActivationCheckBox.let {
            // Tapping either link marks the checkbox as checked and asks the view model to open
            // the matching page.
            it.htmlTextView.setClickableLinksPrimary(
                Pair(
                    getString(R.string.cashback_activation_checkbox_link_agb),
                    TermsCheckedAction(it, this)
                ),
                Pair(
                    getString(R.string.cashback_activation_checkbox_link_products),
                    ProductsCheckedAction(it, this)
                )
            )
            // Ties the activate button to the checkbox, so points can be activated only while it
            // is checked.
            it.setOnCheckedChangeListener { _, _ ->
                binding.button.isEnabled = it.checkBox.isChecked
            }
        }
        binding.cashbackAdvantages.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = cashbackAdapter
            val animator = it.itemAnimator
            if (animator is DefaultItemAnimator) {
                // Turns off the default cross-fade on changed rows, so submitList updates to
                // existing items do not flicker.
                animator.supportsChangeAnimations = false
            }
        }

        binding.button.setOnClickListener {
            viewModel.activatePoints()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ConsentViewModel2,
        binding: CashbackActivationBinding
    ) {
        observeLiveData(viewLifecycleOwner, viewModel, binding)
    }

    fun observeLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ConsentViewModel2,
        binding: CashbackActivationBinding
    ) {
        // Runs the base binding first, then registers this screen's five observers.
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        viewModel.advantages.observe(viewLifecycleOwner, AdapterListObserver(this))
        viewModel.termsState.observe(viewLifecycleOwner, ToolbarStateObserver(binding, this))
        viewModel.isLoading.observe(viewLifecycleOwner, ViewVisibilityObserver(binding))
        // Success and error arrive as ConsumableValue events, so each toast or dialog appears
        // once, even when LiveData redelivers the last value to a new observer.
        viewModel.activationSuccess.observe(
            viewLifecycleOwner,
            ShowSuccessToastAction(
                this
            )
        )
        viewModel.activationError.observe(viewLifecycleOwner, ShowErrorDialogAction(this))
    }
}
