/*
 * Callback that receives a partner selection as a plain String.
 */
package de.talrato.c24.insights.delegates;

@kotlin.Metadata
public interface PartnerSelectionListener {

    void onPartnerSelected(String selection);
}
