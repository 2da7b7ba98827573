/*
 * Holds four Compose lambdas as static singletons so every caller reuses the same objects. Each
 * one wraps a shared lambda instance under a fixed integer key, with the tracked flag set to
 * false.
 */
package de.talrato.c24.documentcenter.pages.main.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MainScreenComposables {
   public static final MainScreenComposables INSTANCE = new MainScreenComposables();
   /**
    * The first argument is the lambda's key and the third is the body it runs; keep each key as it
    * stands so these lambdas stay identified as before.
    */
   public static final ComposableLambdaImpl composableLambda1 = new ComposableLambdaImpl(-1268415062, false, MainScreenComposableLambda1.INSTANCE);
   public static final ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(-1991797748, false, MainScreenComposableLambda2.INSTANCE);
   public static final ComposableLambdaImpl composableLambda3 = new ComposableLambdaImpl(882545946, false, MainScreenComposableLambda3.INSTANCE);
   public static final ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(1316268996, false, MainScreenComposableLambda4.INSTANCE);
}
