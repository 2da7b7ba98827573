/*
 * A ViewPager page showing two selectable cards, each with its own item list. initUI wires taps
 * and lists: tapping a card or its button reports that card's number (1 or 2) to the view model,
 * and the info icon reports separately. observeViewModelData turns view-model data into UI:
 * navigation lambdas are run, and each result updates the amount text and the amount container's
 * toggle. onScrollChanged lets the other pages push their scroll position into this page's scroll
 * view.
 */
package de.talrato.c24.account.pages.cash.typeSelection

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.OverdraftCardsBinding
import de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates.CashTypeSectionAdapter
import de.talrato.c24.account.pages.cash.typeSelection.viewModel.CashTypeSelectionPagerViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.synchronizedscrollview.OnScrollChangedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashTypeSelectionFragment2 :
    BasePageFragment<CashTypeSelectionPagerViewModel, OverdraftCardsBinding>(R.layout.fragment_cash_type_selection_pager),
    OnScrollChangedListener {
    override val viewModel: CashTypeSelectionPagerViewModel by viewModel()

    override var closeKeyboardOnDestroy = false
    override val backgroundColor = R.color.white
    /**
     * Each card has its own adapter instance, so the two lists hold and diff their data
     * independently.
     */
    private val firstAdapter: CashTypeSectionAdapter by viewWithInitialiser { CashTypeSectionAdapter() }

    private val secondAdapter by viewWithInitialiser { CashTypeSectionAdapter() }

    /** The first card's list adapter, for the state renderer. */
    internal val firstAdapterDelegate: CashTypeSectionAdapter get() = firstAdapter

    /** The second card's list adapter, for the state renderer. */
    internal val secondAdapterDelegate: CashTypeSectionAdapter get() = secondAdapter

    override fun bindView(view: View) = OverdraftCardsBinding.bind(view)

    override fun initUI(binding: OverdraftCardsBinding) {
        binding.firstCard.setOnClickListener {
            // The card and its button both send 1, so either tap has the same effect; the second
            // pair sends 2.
            viewModel.onCardClick(1)
        }
        binding.firstButton.setOnClickListener {
            viewModel.onCardClick(1)
        }
        binding.secondCard.setOnClickListener {
            viewModel.onCardClick(2)
        }
        binding.secondButton.setOnClickListener {
            viewModel.onCardClick(2)
        }
        binding.infoIcon.setOnClickListener {
            viewModel.onIconClick()
        }
        binding.firstRecyclerView.apply {
            adapter = firstAdapter
            // Each RecyclerView gets its own LinearLayoutManager because one layout manager can be
            // attached to only one RecyclerView.
            layoutManager = LinearLayoutManager(this@CashTypeSelectionFragment2.context)
        }
        binding.secondRecyclerView.apply {
            adapter = secondAdapter
            layoutManager = LinearLayoutManager(this@CashTypeSelectionFragment2.context)
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CashTypeSelectionPagerViewModel,
        binding: OverdraftCardsBinding,
    ) {
        viewModel.run {
            // The destination is a nullable function, so a null emission does nothing and a
            // non-null one runs the navigation.
            navigationLiveData.observe(viewLifecycleOwner) { destination ->
                destination?.invoke()
            }
            // The toggle is told whether a result exists and is posted to the container's queue,
            // so it runs after this observer returns; the text is set at once, even to null.
            resultLiveData.observe(viewLifecycleOwner) { result ->
                binding.cashAmountContainer.post(
                    TypeSelectionToggleRunnable(
                        result != null,
                        binding.cashAmountContainer
                    )
                )
                binding.cashAmountText.text = result
            }
        }
    }

    // Keeps this page's scroll position in sync with the other pages.
    override fun onScrollChanged(scrollY: Int) {
        // binding is nullable here, so a scroll event that arrives while no view is bound is
        // dropped.
        binding?.scrollView?.scrollY = scrollY
    }
}
