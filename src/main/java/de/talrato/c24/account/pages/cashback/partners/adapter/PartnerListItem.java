/*
 * Marker type for partner list entries that also receive partner selection callbacks.
 */
package de.talrato.c24.account.pages.cashback.partners.adapter;

import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.PartnerSelectionListener;

public interface PartnerListItem extends PartnerSelectionListener {
}
