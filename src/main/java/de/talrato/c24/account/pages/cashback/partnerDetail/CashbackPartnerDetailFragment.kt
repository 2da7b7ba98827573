/*
 * Shows a cashback partner's detail screen as a dialog fragment whose view model comes from Koin.
 * initUI wires the static parts once: closing, insets, counter labels, the toolbar tint listener
 * and the forward button, which hands off to openPartnerLink. bindViewModelAsync then collects
 * each of the view model's flows in the given scope and pushes every emission into the bound
 * views, so the screen changes only in response to those flows. The loading state, the loading
 * flag and errors go to separate renderer and collector objects rather than being handled here.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import android.view.View
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CashbackPartnerDetailBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.GraphicUrlResolver
import de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel.PartnerDetailViewModel
import de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel.openPartnerLink
import de.talrato.c24.commonui.extensions.applyInsetMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackPartnerDetailFragment : ViewModelDialogFragment<PartnerDetailViewModel, CashbackPartnerDetailBinding>(
    R.layout.fragment_cashback_partner_detail
) {

    override val viewModel: PartnerDetailViewModel by viewModel()

    /**
     * Koin resolves this lazily on first use and passes the fragment's context as a parameter, so
     * it must only be touched while the fragment is attached, since requireContext throws
     * otherwise.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun bindView(view: View): CashbackPartnerDetailBinding = CashbackPartnerDetailBinding.bind(view)

    override fun initUI(binding: CashbackPartnerDetailBinding) {
        closeKeyboard()

        // The toolbar's close action pops the back stack.
        binding.toolbar.setClosingCallback { this.popStackBack() }
        // Insets are applied to the top, right and bottom edges only; the left margin stays as
        // laid out.
        binding.root.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.currentCollectedPointsCashbackPartner.setTickerCharacterLists(listOf("P"))
        binding.currentUsedTransactionsCashbackPartner.setTickerCharacterLists(listOf("/"))

        binding.currentUsedTransactionsCashbackPartnerLabel.text = getString(R.string.cashback_partner_detail_used_transactions)
        binding.currentCollectedPointsCashbackPartnerLabel.text = getString(R.string.cashback_partner_detail_collected_points)

        // Kind 0 tells ToolbarOffsetListener to cast target to this binding and extra to this
        // fragment; swapping them would throw on the first offset change.
        binding.appBarLayout.addOnOffsetChangedListener(
            ToolbarOffsetListener(
                target = binding,
                extra = this,
                kind = 0
            )
        )

        // The click goes to the openPartnerLink extension on the view model, together with the
        // current context.
        binding.forwardButton.primaryButton.setOnClickListener {
            viewModel.openPartnerLink(requireContext())
        }
    }

    /**
     * Bind data of the View Model to the Views
     */
    @Suppress("LongMethod")
    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: PartnerDetailViewModel, binding: CashbackPartnerDetailBinding) {
        with(viewModel) {
            // Each flow below is collected with launchIn on the given scope, so every collection
            // ends when that scope is cancelled.
            button.onEach {
                binding.forwardButton.run {
                    isVisible = it.isForwardButtonVisible
                    primaryButton.text = it.buttonText
                }
            }.launchIn(scope)

            headerText.onEach {
                binding.body.setHtmlText(it.htmlText)
                binding.headerText.text = it.headerText

                val subHeader = it.headerSubtitleText
                // Only the empty string hides the subtitle; any other value, including whitespace,
                // is shown.
                if (subHeader != "") {
                    binding.headerSubtitleText.text = subHeader
                    binding.headerSubtitleText.isVisible = true
                } else {
                    binding.headerSubtitleText.isVisible = false
                }
            }.launchIn(scope)

            partnerImgUrl.onEach {
                // If the resolver returns no URL for the screen density, nothing is loaded and the
                // shimmer keeps running.
                GraphicUrlResolver(binding.root.context).getUrlForDensity(it)?.let { url ->
                    imageLoader.loadPartnerDetail(
                        url,
                        binding.image,
                        {
                            // The first callback stops the shimmer and shows the fallback
                            // drawable; the second stops it and clears the image background. Both
                            // return false to the loader.
                            binding.shimmerLayout.run {
                                setShimmer(null)
                                stopShimmer()
                            }
                            binding.image.setImageResource(R.drawable.cashback_partner_detail_fallback)
                            return@loadPartnerDetail false
                        },
                        {
                            binding.shimmerLayout.run {
                                setShimmer(null)
                                stopShimmer()
                            }
                            binding.image.background = null
                            return@loadPartnerDetail false
                        }
                    )
                }
            }.launchIn(scope)

            row.onEach {
                // Discreet mode blurs both counters together, while each counter's own animate
                // flag decides whether its new text is animated.
                binding.currentCollectedPointsCashbackPartner.setTextAnimated(text = it.accumulatedPointsText, animate = it.animatePoints)
                binding.currentCollectedPointsCashbackPartner.blurModeEnabled = it.isDiscreetModeEnabled

                binding.currentUsedTransactionsCashbackPartner.setTextAnimated(text = it.transactionsUsedText, animate = it.animateTransactions)
                binding.currentUsedTransactionsCashbackPartner.blurModeEnabled = it.isDiscreetModeEnabled
            }.launchIn(scope)

            // The renderer is built once when this line runs, and its render method is called for
            // every emitted loading state; the same applies to the two collectors below.
            loadingState.onEach(PartnerDetailStateRenderer(binding = binding, fragment = this@CashbackPartnerDetailFragment, viewModel = viewModel)::render).launchIn(scope)

            isLoading.onEach(LoadingStateCollector(binding)::collect).launchIn(scope)

            showError.onEach(ErrorMessageCollector(fragment = this@CashbackPartnerDetailFragment)::collect).launchIn(scope)
        }
    }
}
