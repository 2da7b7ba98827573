/*
 * Shows the card preview screen: two Font Awesome icons, a card image fed from
 * DigitalInfoViewModel, and a button that leaves the screen. The base class hands over generic
 * ViewBinding and BaseViewModel values, so each hook casts them back to PayOnlineCardBinding and
 * DigitalInfoViewModel, which bindView and the viewModel delegate supply. observeViewModelData
 * ties each LiveData field to a binder that writes one value into the card view.
 */
package de.talrato.c24.pages.digitalinfo

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import de.talrato.c24.databinding.PayOnlineCardBinding
import de.talrato.c24.pages.digitalinfo.viewmodel.DigitalInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalInfoFragment : NavigationFragment<ViewBinding, BaseViewModel>(R.layout.fragment_digital_info) {

    override val viewModel: BaseViewModel by viewModel<DigitalInfoViewModel>()

    override fun bindView(view: View): ViewBinding = PayOnlineCardBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        with(binding as PayOnlineCardBinding) {
            vehicleIcon.setImageDrawable(createIconDrawable(FontAwesomeIcon.SHIPPING_FAST.code))
            cartIcon.setImageDrawable(createIconDrawable(FontAwesomeIcon.SHOPPING_CART.code))
            // The button leaves the screen by popping the back stack rather than opening another
            // page.
            nextButton.setOnClickListener {
                popStackBack()
            }
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        with(viewModel as DigitalInfoViewModel) {
            with(binding as PayOnlineCardBinding) {
                cardOwnerName.observe(viewLifecycleOwner, CardOwnerNameBinder(this))
                cardIcon.observe(viewLifecycleOwner, CardIconBinder(this))
                cardValidUntil.observe(viewLifecycleOwner, CardValidUntilBinder(this))
            }
        }
    }

    /**
     * Draws the given Font Awesome code in the light style at size 25 and in the primary font
     * color.
     */
    fun createIconDrawable(iconUnicode: String): TextDrawable = TextDrawable(requireContext()).apply {
        setFontAwesomeIcon(
            25f,
            ContextCompat.getColor(requireContext(), R.color.fontPrimary),
            FontAwesomeStyle.LIGHT,
            iconUnicode
        )
    }
}
