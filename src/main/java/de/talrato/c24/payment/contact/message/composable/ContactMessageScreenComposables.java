/*
 * Creates four composable lambdas during class initialization and keeps them in static fields. The
 * wrapped content differs from the field names: headerComposable holds EmptyCardSlot,
 * bubbleComposable holds EmptyCardBody, inputComposable holds EmptyCardFooter and footerComposable
 * holds EmptyCardHeader.
 */
package de.talrato.c24.payment.contact.message.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContactMessageScreenComposables {

  public static final ContactMessageScreenComposables instance = new ContactMessageScreenComposables();
  public static final ComposableLambdaImpl headerComposable;
  public static final ComposableLambdaImpl bubbleComposable;
  public static final ComposableLambdaImpl inputComposable;
  public static final ComposableLambdaImpl footerComposable;

  static {
    // Each instance is built only once and handed out by reference, so every reader gets the same
    // lambda object.
    ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(-1268489672, false, EmptyCardSlot.INSTANCE);
    headerComposable = headerLambda;
    ComposableLambdaImpl bubbleLambda = new ComposableLambdaImpl(-1922049508, false, EmptyCardBody.INSTANCE);
    bubbleComposable = bubbleLambda;
    ComposableLambdaImpl inputLambda = new ComposableLambdaImpl(140826799, false, EmptyCardFooter.INSTANCE);
    inputComposable = inputLambda;
    ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(-864950381, false, EmptyCardHeader.INSTANCE);
    footerComposable = footerLambda;
  }
}
