package de.talrato.c24.sso.pages.auth.webview.viewmodel;

import de.talrato.c24.base.enums.SsoFeatureType;

/**
 * Maps {@link SsoFeatureType} constants to the case indices of an enum switch.
 */
public abstract class WebViewCashbackSwitchMap {
   /**
    * Only Cashback maps to case 1. Every other SsoFeatureType reads 0.
    */
   public static final int[] $SwitchMap$de$check24$c24$base$enums$SsoFeatureType;

   static {
      int[] switchMap = new int[SsoFeatureType.values().length];
      // A missing Cashback constant leaves its slot 0 instead of failing.
      try {
         switchMap[SsoFeatureType.Cashback.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$de$check24$c24$base$enums$SsoFeatureType = switchMap;
   }
}
