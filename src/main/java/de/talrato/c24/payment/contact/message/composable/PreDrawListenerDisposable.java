/*
 * Pairs a View with a pre-draw listener so that a Compose DisposableEffect can detach the listener
 * when the effect leaves composition.
 */
package de.talrato.c24.payment.contact.message.composable;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class PreDrawListenerDisposable implements DisposableEffectResult {

  public final View view;
  public final ViewTreeObserver.OnPreDrawListener onPreDrawListener;

  public PreDrawListenerDisposable(View view, ViewTreeObserver.OnPreDrawListener onPreDrawListener) {
    this.view = view;
    this.onPreDrawListener = onPreDrawListener;
  }

  @Override
  public final void dispose() {
    // Removes exactly the listener object given to the constructor, so the caller must have
    // registered that same instance.
    this.view.getViewTreeObserver().removeOnPreDrawListener(this.onPreDrawListener);
  }
}
