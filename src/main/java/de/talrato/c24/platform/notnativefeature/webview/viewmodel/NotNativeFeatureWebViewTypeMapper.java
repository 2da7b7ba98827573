/*
 * At class initialization, fills an array sized to the enum's constant count and indexed by
 * ordinal. ContractInformation maps to 1, TaxExemptionAmount to 2, and every other constant keeps
 * 0. For example, if TaxExemptionAmount has ordinal 1, then mapping[1] is 2.
 */
package de.talrato.c24.platform.notnativefeature.webview.viewmodel;

import de.talrato.c24.platform.notnativefeature.webview.data.NotNativeFeatureWebViewTypes;

// Maps each web view type to its branch number in a switch over the type.
public abstract class NotNativeFeatureWebViewTypeMapper {
    public static final int[] $SwitchMap$de$check24$c24$platform$notnativefeature$webview$data$NotNativeFeatureWebViewTypes;

    static {
        int[] mapping = new int[NotNativeFeatureWebViewTypes.values().length];
        // Each store is guarded, so a constant that is missing at run time (NoSuchFieldError)
        // leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[NotNativeFeatureWebViewTypes.ContractInformation.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotNativeFeatureWebViewTypes.TaxExemptionAmount.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$de$check24$c24$platform$notnativefeature$webview$data$NotNativeFeatureWebViewTypes = mapping;
    }
}
