/*
 * Holds three Compose lambdas as static singletons so every caller reuses the same objects. Each
 * one wraps a shared lambda instance under a fixed integer key, with the tracked flag set to
 * false.
 */
package de.talrato.c24.documentcenter.pages.main.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SecondaryScreenComposables {
   public static final SecondaryScreenComposables INSTANCE = new SecondaryScreenComposables();
   /**
    * The integer is the lambda's key and the last argument is the body it runs; leave each key as
    * it stands.
    */
   public static final ComposableLambdaImpl composableLambda1 = new ComposableLambdaImpl(413340491, false, SecondaryScreenComposableLambda1.INSTANCE);
   public static final ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(-492755947, false, SecondaryScreenComposableLambda2.INSTANCE);
   public static final ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(1924386942, false, SecondaryScreenComposableLambda3.INSTANCE);
}
