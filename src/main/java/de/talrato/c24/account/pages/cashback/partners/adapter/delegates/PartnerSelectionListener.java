/*
 * Callback that is told which partner id was selected.
 */
package de.talrato.c24.account.pages.cashback.partners.adapter.delegates;

public interface PartnerSelectionListener {

    void onPartnerSelected(String partnerId);
}
