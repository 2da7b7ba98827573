/*
 * Creates three composable lambdas once, at class initialization, and shares each through a static
 * field. The field names do not describe what is wrapped: sendMoneyComposable wraps
 * CancelButtonContent, requestMoneyComposable wraps DeclineButtonContent, and
 * contactMessageComposable wraps AcceptButtonContent.
 */
package de.talrato.c24.payment.contact.message.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContactMessageComposables2 {

  public static final ContactMessageComposables2 instance = new ContactMessageComposables2();
  public static final ComposableLambdaImpl sendMoneyComposable;
  public static final ComposableLambdaImpl requestMoneyComposable;
  public static final ComposableLambdaImpl contactMessageComposable;

  static {
    // The ComposableLambdaImpl constructor takes the lambda's fixed integer key, a tracked flag,
    // which is false here, and the body to run. The key is passed as is.
    ComposableLambdaImpl sendMoneyLambda = new ComposableLambdaImpl(-309803551, false, CancelButtonContent.INSTANCE);
    sendMoneyComposable = sendMoneyLambda;
    ComposableLambdaImpl requestMoneyLambda = new ComposableLambdaImpl(625886526, false, DeclineButtonContent.INSTANCE);
    requestMoneyComposable = requestMoneyLambda;
    ComposableLambdaImpl contactMessageLambda = new ComposableLambdaImpl(1148439669, false, AcceptButtonContent.INSTANCE);
    contactMessageComposable = contactMessageLambda;
  }
}
