/*
 * Shows the investment video-ident intro on the shared security screen layout, reusing the setup
 * from VideoIdentFragment. initUI runs the base setup first. It then hides the explanation and the
 * wait card, shows the privacy policy button, and wires up the close and back actions.
 * observeViewModelData adds three observers after the base ones.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.InvestmentVideoIdentViewModel
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoIdentIntroFragment : VideoIdentFragment<InvestmentVideoIdentViewModel>() {
    override val viewModel: InvestmentVideoIdentViewModel by viewModel()

    override val outAnimation: Int
        get() = android.R.anim.fade_out

    override val isEnabled = false

    override fun initUI(binding: SecurityScreenBinding) {
        // The base setup runs before the changes below, so these visibility and text settings are
        // applied last.
        super.initUI(binding)
        binding.securityTitleAndExplanation.explanationView.visibility = View.GONE
        binding.customToolbar.apply {
            setClosingXVisible(true)
            setClosingCallback(IntroToolbarListener(this@VideoIdentIntroFragment))
        }
        // Closing by the toolbar X and by back press are handled by separate objects, and each one
        // holds this fragment.
        addBackPressCallback(backPressCallback = IntroDismissAction(this))
        binding.root.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
        binding.waitInformationCard.visibility = View.GONE
        binding.privacyPolicyButton.visibility = View.VISIBLE
        binding.nextButton.text = getString(R.string.next)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: InvestmentVideoIdentViewModel,
        binding: SecurityScreenBinding
    ) {
        // Every observer is tied to viewLifecycleOwner, so LiveData removes it when the fragment's
        // view is destroyed.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.caretVisible.observe(viewLifecycleOwner, CaretVisibilityObserver2(binding))
        viewModel.settingsState.observe(viewLifecycleOwner, PagerAdapterBinder(binding))
        viewModel.combinedState.observe(viewLifecycleOwner, BooleanStateObserver(binding))
    }
}
