/*
 * View holder for the top partners tile. It binds the tile layout once, sends every tap on the
 * tile root to the refresh listener, and fills each partner slot when the delegate asks.
 * partnersData must be assigned before bindPartner runs, since bindPartner reads its discreet mode
 * flag.
 */
package de.talrato.c24.insights.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner
import de.talrato.c24.insights.databinding.TopPartnerListBinding
import de.talrato.c24.insights.views.partnertile.TopPartnerTileView

class TopPartnersViewHolder(
    containerView: View,
    private val listener: RefreshListener,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(containerView) {
    /**
     * Reading this before the delegate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var partnersData: TopPartnersTileData
    val binding = TopPartnerListBinding.bind(containerView)

    init {
        binding.root.setOnClickListener {
            listener.onRefresh()
        }
    }

    fun bindPartner(
        view: TopPartnerTileView,
        partner: AnalysisPartner
    ) {
        val context = view.context
        // The shopping cart icon is the fallback when the partner has no icon url
        val icon = FontAwesomeIcon.SHOPPING_CART
        // If resolving the partner's icon code yields null, the cart icon's code becomes the
        // source, and the cart icon is also passed to loadIcon.
        val iconUrl = IconHelper.resolveIconSource(context, partner.iconCode, icon.code, null) ?: icon.code
        IconHelper.loadIcon(
            iconUrl,
            icon,
            imageLoader,
            view.counterpartImage,
            R.color.fontPrimary
        )
        view.counterPart.text = partner.name
        // A null total amount leaves the amount text null.
        view.amount.text = partner.totalAmount?.formatCurrency()
        view.amount.isBlurModeEnabled = partnersData.discreetModeEnabled
    }
}
