/*
 * Holds a single shared instance; the private constructor prevents any others.
 */
package de.talrato.c24.sso.pages.auth.intro.delegate;

public final class SsoIntroDelegates {
   public static final SsoIntroDelegates INSTANCE = new SsoIntroDelegates();

   private SsoIntroDelegates() {

   }
}
