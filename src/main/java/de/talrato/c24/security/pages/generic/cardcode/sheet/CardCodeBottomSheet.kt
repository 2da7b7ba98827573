package de.talrato.c24.security.pages.generic.cardcode.sheet

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.security.databinding.BottomSheetCardCodeBinding
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardTypeState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that shows additional information on where to find the card code
 */
class CardCodeBottomSheet(
    private val cardStateType: CardTypeState
) : BaseDialogFragment<CardCodeSheetViewModel, BottomSheetCardCodeBinding>(R.layout.bottom_sheet_card_code) {

    /**
     * Binds to the view already inflated from R.layout.bottom_sheet_card_code passed to the base
     * class.
     */
    override fun bindView(view: View) = BottomSheetCardCodeBinding.bind(view)

    override val viewModel: CardCodeSheetViewModel by viewModel()

    /**
     * The image comes only from the card type given to the constructor, not from the view model.
     */
    override fun initUI(viewBinding: BottomSheetCardCodeBinding) {
        // shows the card's backside image that depends on the card type
        viewBinding.cardCodeImage.setImageResource(cardStateType.backSideImage)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CardCodeSheetViewModel,
        viewBinding: BottomSheetCardCodeBinding
    ) {
        // nothing to observe
    }
}
