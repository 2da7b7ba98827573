/*
 * Holds one shared instance behind a private constructor; no other members exist.
 */
package de.talrato.c24.base.delegates.pictureContent;

public final class PictureContentDelegates {
   public static final PictureContentDelegates instance = new PictureContentDelegates();

   private PictureContentDelegates() {
   }
}
