/*
 * Builds, once at class load, an int array indexed by SsoFeatureType ordinal. The six listed
 * constants get case numbers 1 to 6 in listed order, and every other constant keeps 0.
 */
package de.talrato.c24.sso.pages.auth.intro.viewmodel;

import de.talrato.c24.base.enums.SsoFeatureType;

/**
 * Maps {@link SsoFeatureType} constants to the case indices of an enum switch.
 */
public abstract class IntroFeatureSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$base$enums$SsoFeatureType;

   static {
      int[] switchMap = new int[SsoFeatureType.values().length];
      // Each assignment has its own catch, so if one constant is absent at run time only its slot
      // stays 0 and the rest still load.
      try {
         switchMap[SsoFeatureType.Start.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SsoFeatureType.Cashback.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SsoFeatureType.ContractRecognition.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SsoFeatureType.ExtendedContractRecognition.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SsoFeatureType.GoldClub.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[SsoFeatureType.InvestmentOffering.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$de$check24$c24$base$enums$SsoFeatureType = switchMap;
   }
}
