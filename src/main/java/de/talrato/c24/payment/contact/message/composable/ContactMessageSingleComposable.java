/*
 * Holds one composable lambda, singleComposable, built once at class load around BackButtonContent
 * with a fixed key and tracking turned off, and shared through a static field.
 */
package de.talrato.c24.payment.contact.message.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContactMessageSingleComposable {

  public static final ContactMessageSingleComposable instance = new ContactMessageSingleComposable();
  public static final ComposableLambdaImpl singleComposable;

  static {
    ComposableLambdaImpl singleLambda = new ComposableLambdaImpl(-921962024, false, BackButtonContent.INSTANCE);
    singleComposable = singleLambda;
  }
}
