package de.talrato.c24.insights.delegates;

/**
 * Single callback that receives the selected partner as a string.
 */
@kotlin.B
public interface PartnerSelectionListener {

    void onPartnerSelected(String selection);
}
