/*
 * Builds a new overview adapter on each call from the fragment's click handler and image loader,
 * so both must be available when it runs.
 */
package de.talrato.c24.account.pages.cashback.partners

import de.talrato.c24.account.pages.cashback.partners.adapter.CashbackPartnerOverviewAdapter

class PartnersAdapterFactory(
    private val obj: CashbackPartnerOverviewFragment,
) : Function0<CashbackPartnerOverviewAdapter> {
    override fun invoke(): CashbackPartnerOverviewAdapter {
      return CashbackPartnerOverviewAdapter(obj.partnerClickHandler, obj.imageLoader)
    }
}
