/*
 * A child fragment that shows one card in the card settings pager, backed by a Koin-resolved view
 * model. initUI makes the card layout open a web view action on click, and observeViewModelData
 * wires ten view model LiveData streams to binder objects that update the binding. All observers
 * are bound to the view lifecycle, so they stop when the view is destroyed. applyButtonTint fades
 * the card background image by tinting it in DST_OUT mode.
 */
package de.talrato.c24.payment.cardsettings

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import de.c24.bankapp.R
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.kws.c24kwswebview.WebViewClickListener
import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel2
import de.talrato.c24.payment.databinding.DigitalInfoCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardSettingsPagerFragment :
    NavigationFragment<DigitalInfoCardBinding, CardSettingsViewModel2>(R.layout.card_settings_view_pager_layout) {
    /**
     * The Koin viewModel delegate is lazy, so the view model is resolved on first access.
     */
    override val viewModel by viewModel<CardSettingsViewModel2>()
    override val isChildFragment = true

    override fun bindView(view: View) = DigitalInfoCardBinding.bind(view)

    override fun initUI(viewBinding: DigitalInfoCardBinding) {
        // the second argument selects which click action the shared listener runs
        val webViewListener = WebViewClickListener(this, 25)
        viewBinding.cardLayout.setOnClickListener(webViewListener)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CardSettingsViewModel2,
        viewBinding: DigitalInfoCardBinding
    ) {
        // Each binder gets the current binding, and some also get the fragment. Because
        // viewLifecycleOwner is used, observers are removed when the view is destroyed, and a
        // recreated view gets fresh observers holding the new binding.
        viewModel.cardDescription.observe(viewLifecycleOwner, Observer(CardNumberTextBinder(viewBinding)))
        viewModel.activateButtonLabel.observe(viewLifecycleOwner, Observer(CreditCardActionTextBinder(viewBinding)))
        viewModel.infoText.observe(viewLifecycleOwner, Observer(DigitalInfoBinder(viewBinding)))
        viewModel.nameOnCardData.observe(viewLifecycleOwner, Observer(PersonalizedCardBinder(viewBinding)))
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer(SoftLockOverlayBinder(this, viewBinding)))
        viewModel.subtitle.observe(viewLifecycleOwner, Observer(CardValidUntilConsumer(this, viewBinding)))
        viewModel.orderedOnText.observe(viewLifecycleOwner, Observer(SubtitleBinder(viewBinding, this)))
        viewModel.lockedOnText.observe(viewLifecycleOwner, Observer(OptionalSubtitleBinder(viewBinding, this)))
        viewModel.softLockText.observe(viewLifecycleOwner, Observer(LockedOverlayBinder(viewBinding)))
        viewModel.softLockEvent.observe(viewLifecycleOwner, Observer(PagerBindingCallback(this, viewBinding)))
    }

    override fun onResume() {
        super.onResume()
        // Asks the root view for a new layout pass on every resume; the safe calls skip it when
        // there is no binding.
        binding?.root?.requestLayout()
    }

    fun applyButtonTint(binding: DigitalInfoCardBinding) {
        // With DST_OUT, the image survives only where the tint is not opaque, so the tint color's
        // alpha sets how much of the card background fades out.
        ImageViewCompat.setImageTintMode(binding.creditCardImage.binding.cardBackgroundImage, PorterDuff.Mode.DST_OUT)
        ImageViewCompat.setImageTintList(
            binding.creditCardImage.binding.cardBackgroundImage,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.transparent_white_70))
        )
    }
}
