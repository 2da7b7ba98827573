/*
 * Stateless singleton read by AdditionalInfoAdapter; the private constructor makes INSTANCE its
 * sole instance.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter;

public final class AdditionalInfoHolder {

    public static final AdditionalInfoHolder INSTANCE = new AdditionalInfoHolder();

    private AdditionalInfoHolder() {

    }
}
