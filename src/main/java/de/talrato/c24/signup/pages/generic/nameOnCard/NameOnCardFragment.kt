/*
 * Base fragment for the name-on-card signup page, typed on the shared page base as BaseViewModel
 * and ViewBinding. The generic overrides cast to NameOnCardViewModel and SecurityPageBinding and
 * hand off to the typed bindViewModel and initUI, which subclasses may extend. bindViewModel
 * rebuilds the card pager from cardOptions and routes title, explanation and button text LiveData
 * into the binding. initUI wires the name autocomplete and pager styling. Subclasses supply
 * onCardSelected.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard

import android.view.View
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.AutoCompleteAdapter
import de.talrato.c24.base.pages.generic.addressV2.DropdownItemClickListener
import de.talrato.c24.signup.databinding.SecurityPageBinding
import de.talrato.c24.signup.pages.generic.nameOnCard.adapter.CardPagerAdapter
import de.talrato.c24.signup.pages.generic.nameOnCard.viewmodel.NameOnCardViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel

abstract class NameOnCardFragment<T : NameOnCardViewModel> :
    SignupAccountPage<BaseViewModel, ViewBinding>(R.layout.fragment_signup_name_on_card) {

    lateinit var nameAdapter: AutoCompleteAdapter

    var cardAdapter: CardPagerAdapter? = null

    /**
     * Both casts throw ClassCastException if the page is handed another view model or binding
     * type.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) = bindViewModel(
        viewLifecycleOwner,
        viewModel as NameOnCardViewModel,
        binding as SecurityPageBinding
    )

    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: NameOnCardViewModel,
        binding: SecurityPageBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // Each emission replaces the adapter with one built from the new colours, so the pager
        // shows exactly the cards offered.
        viewModel.cardOptions.observe(viewLifecycleOwner) { newItem ->

            val availableCards = newItem.map { cardColor -> cardColor.color }

            cardAdapter = CardPagerAdapter(availableCards, requireContext())
            binding.pager.apply {
                // Equals the number of cards, so every card page stays laid out off screen.
                // cardAdapter was just assigned, so the elvis branch is not reached here.
                offscreenPageLimit = (cardAdapter?.availableColors?.size) ?: 0
                adapter = cardAdapter

                // Jumps back to the first card on each new card list.
                setCurrentItem(0)

                // The callback gets newItem rather than the mapped colours, so cardColorSync
                // receives the full CardColor.
                val onPageChangeCallback = CardPageChangeCallback(newItem, viewModel)
                registerOnPageChangeCallback(onPageChangeCallback)
            }
            binding.pageIndicator.apply {
                attachToPager(binding.pager)
                // With one card or none, the indicator is hidden but keeps its space, since
                // isInvisible leaves the view in layout.
                isInvisible = newItem.size <= 1
            }
        }

        viewModel.visibilityLiveData.observe(viewLifecycleOwner) {
            binding.securityTitleAndExplanation.setTitle(it)
        }

        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            binding.securityTitleAndExplanation.setExplanation(it)
        }

        viewModel.planLiveData.observe(viewLifecycleOwner) { plans ->
            binding.nextButton.setText(
                plans
            )
        }
    }

    /**
     * Typed setup, reached through the generic initUI override below.
     */
    open fun initUI(binding: SecurityPageBinding) {
        binding.apply {
            nameAdapter = AutoCompleteAdapter(
                root.context,
                R.layout.c24_iconized_simple_spinner_dropdown_item,
                arrayListOf()
            )

            // Calls the ViewPagerSetup object as a function on this binding.
            ViewPagerSetup(this)

            nameAdapter.setDropDownViewResource(R.layout.c24_iconized_simple_spinner_dropdown_item)
            nameInput.setAdapter(nameAdapter)
            // Item clicks in the name dropdown go to a DropdownItemClickListener built with this
            // fragment and binding.
            nameInput.setOnItemClickListener(
                DropdownItemClickListener(
                    this@NameOnCardFragment,
                    this,
                    5
                )
            )
        }
    }

    /**
     * Final, so the binding is always a SecurityPageBinding, which the casts in this class depend
     * on.
     */
    final override fun bindView(view: View): ViewBinding {
        return SecurityPageBinding.bind(view)
    }

    override fun initUI(viewBinding: ViewBinding) {
        initUI(viewBinding as SecurityPageBinding)
    }

    abstract fun onCardSelected(position: Int, name: String)
}
