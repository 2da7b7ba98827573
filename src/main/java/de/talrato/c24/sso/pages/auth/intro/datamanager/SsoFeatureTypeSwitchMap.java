/*
 * Builds a table from each SsoFeatureType ordinal to case numbers 1 to 6, for switching on the
 * enum by ordinal; a constant not listed keeps the default 0.
 */
package de.talrato.c24.sso.pages.auth.intro.datamanager;

import de.talrato.c24.base.enums.SsoFeatureType;

public abstract class SsoFeatureTypeSwitchMap {
    public static final int[] $SwitchMap$de$check24$c24$base$enums$SsoFeatureType;

    static {
        // Sized from the enum's current constant count, so every ordinal is a valid index.
        int[] switchMap = new int[SsoFeatureType.values().length];
        // Each entry is wrapped so that a constant missing from the enum at run time throws
        // NoSuchFieldError, which is swallowed; the other entries still get set.
        try {
            switchMap[SsoFeatureType.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsoFeatureType.ContractRecognition.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsoFeatureType.GoldClub.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsoFeatureType.ExtendedContractRecognition.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsoFeatureType.InvestmentOffering.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsoFeatureType.Cashback.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$check24$c24$base$enums$SsoFeatureType = switchMap;
    }
}
