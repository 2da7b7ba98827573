package de.talrato.c24.sso.pages.auth.login;

import de.talrato.c24.base.navigation.entrypoints.SsoLoginType;

/**
 * Maps {@link SsoLoginType} constants to the case indices of an enum switch.
 */
public abstract class LoginTypeSwitchMap {
   /**
    * Only PhoneNumber maps to case 1. Every other SsoLoginType reads 0.
    */
   public static final int[] $SwitchMap$de$check24$c24$base$navigation$entrypoints$SsoLoginType;

   static {
      int[] switchMap = new int[SsoLoginType.values().length];
      // A missing PhoneNumber constant leaves its slot 0 instead of failing class initialisation.
      try {
         switchMap[SsoLoginType.PhoneNumber.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$de$check24$c24$base$navigation$entrypoints$SsoLoginType = switchMap;
   }
}
