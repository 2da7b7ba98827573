/*
 * Builds two composable lambdas once, when the class loads. overlayComposable wraps
 * RequestMoneyText and dialogComposable wraps AnimatedIconContent, and each is shared through a
 * static field.
 */
package de.talrato.c24.payment.contact.message.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContactMessageOverlayComposables {

  public static final ContactMessageOverlayComposables instance = new ContactMessageOverlayComposables();
  public static final ComposableLambdaImpl overlayComposable;
  public static final ComposableLambdaImpl dialogComposable;

  static {
    // Each lambda gets its own fixed key, and tracking is turned off.
    ComposableLambdaImpl overlayLambda = new ComposableLambdaImpl(-71514572, false, RequestMoneyText.INSTANCE);
    overlayComposable = overlayLambda;
    ComposableLambdaImpl dialogLambda = new ComposableLambdaImpl(-1905181859, false, AnimatedIconContent.INSTANCE);
    dialogComposable = dialogLambda;
  }
}
