/*
 * Base screen for choosing the card color and the name printed on the card. initUI wires the name
 * dropdown and forwards each picked entry to the subclass's onNameSelected. observeViewModelData
 * rebuilds the color pager and a row of tinted radio buttons on every cardColorsLiveData emission.
 * Each button gets a CardColorClickListener and the pager gets a fresh CardPageChangeListener, so
 * taps and swipes both drive the pager, the checked button and the view model. The entry flagged
 * isSelected sets the starting page.
 */
package de.talrato.c24.base.pages.generic.nameOnCard

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.AutoCompleteAdapter
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.base.pages.generic.nameOnCard.adapter.CardColorPagerAdapter
import de.talrato.c24.base.pages.generic.nameOnCard.viewmodel.CardColorsViewModel
import de.talrato.c24.base.util.DrawableTinter

abstract class NameOnCardFragment<T : CardColorsViewModel> :
    AccountCreationPage<T, CardSecurityBinding>(R.layout.fragment_name_on_card) {


    var cardAdapter: CardColorPagerAdapter? = null
    private var pageChangeListener: CardPageChangeListener? = null
    /**
     * Assigned in initUI, so it must not be read before initUI has run.
     */
    lateinit var nameAdapter: ArrayAdapter<String>

    final override fun bindView(view: View): CardSecurityBinding {
        return CardSecurityBinding.bind(view)
    }

    override fun initUI(binding: CardSecurityBinding) {
        val context = binding.root.context
        nameAdapter = AutoCompleteAdapter(
            context,
            R.layout.c24_iconized_simple_spinner_dropdown_item,
            mutableListOf()
        )

        nameAdapter.setDropDownViewResource(R.layout.c24_iconized_simple_spinner_dropdown_item)
        binding.changeNameSpinner.setAdapter(nameAdapter)
        // The trimmed field text is passed along with the index. Validation and focus loss follow
        // so the field settles after a pick.
        binding.changeNameSpinner.setOnItemClickListener { _, _, position, _ ->
            onNameSelected(position, binding.changeNameSpinner.text.toString().trim())
            binding.changeNameSpinner.performValidation()
            binding.changeNameSpinner.clearFocus()
        }
    }


    abstract fun onNameSelected(position: Int, textInputString: String)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: CardSecurityBinding
    ) {
        viewModel.cardColorsLiveData.observe(viewLifecycleOwner) { data ->
            val radioButtons = arrayListOf<RadioButton>()
            // Emissions must not be null. The pager only needs each entry's color enum.
            val colors = data!!.map { it.color }
            // A new adapter is built on every emission, so the pager's pages are fully replaced.
            cardAdapter = CardColorPagerAdapter(colors, requireContext()).also {
                binding.pager.adapter = it
            }

            // A single color gets no selector row and no buttons. Its page listener then receives
            // an empty list.
            if (data.size > 1) {
                binding.colorSelectorLayout.visibility = View.VISIBLE
                // Clearing first stops buttons from piling up across emissions.
                binding.colorSelectorLayout.removeAllViews()
                data.forEachIndexed { index, cardColor ->
                    val radioButton = RadioButton(context)
                    val selector = StateListDrawable()
                    // The unchecked state uses circle_button and the checked state uses
                    // circle_button_selected. Both are tinted with the entry's color, and the last
                    // argument is the navigation flag, defaulting to false.
                    DrawableTinter.applyTintedState(
                        requireContext(),
                        selector, cardColor.color.colorRes,
                        R.drawable.circle_button,
                        -android.R.attr.state_checked,
                        viewModel.navigationLiveData.value ?: false
                    )
                    DrawableTinter.applyTintedState(
                        requireContext(),
                        selector,
                        cardColor.color.colorRes,
                        R.drawable.circle_button_selected,
                        android.R.attr.state_checked,
                        viewModel.navigationLiveData.value ?: false
                    )
                    radioButton.buttonDrawable = selector
                    radioButton.setOnClickListener(
                        CardColorClickListener(
                            binding,
                            index,
                            viewModel,
                            cardColor
                        )
                    )
                    // setPadding takes pixels, so the spacing is not scaled by screen density.
                    radioButton.setPadding(10, 0, 10, 0)
                    radioButtons.add(radioButton)
                    binding.colorSelectorLayout.addView(radioButton)
                    // The jump to this page is instant, with no animation. If several entries are
                    // flagged, the last flagged one wins.
                    if (cardColor.isSelected) {
                        binding.pager.setCurrentItem(index, false)
                        // A RadioGroup gives an added child without an id a generated one, so
                        // checking by id works here.
                        binding.colorSelectorLayout.check(radioButton.id)
                    }
                }
            } else {
                binding.colorSelectorLayout.visibility = View.GONE
            }

            // Each emission replaces the previous listener on the pager.
            pageChangeListener?.let { binding.pager.removeOnPageChangeListener(it) }
            pageChangeListener = CardPageChangeListener(
                radioButtons,
                binding,
                data,
                viewModel
            )
            // The value was assigned just above, so the non-null assertion holds.
            binding.pager.addOnPageChangeListener(pageChangeListener!!)
        }
    }
}
