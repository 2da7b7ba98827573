/*
 * Wraps a layout whose root view is itself a ComposeView, giving typed access to it through the
 * ViewBinding interface.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class InvestmentComposeBinding implements ViewBinding {
  public final ComposeView rootView;

  public final ComposeView composeView;

  private InvestmentComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public final ComposeView getRoot() {
    return rootView;
  }

  public static InvestmentComposeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ComposeView fails here with ClassCastException; otherwise rootView and
    // composeView end up as the very same object, so getRoot and composeView return one instance.
    ComposeView composeView = (ComposeView) rootView;

    return new InvestmentComposeBinding((ComposeView) rootView, composeView);
  }
}
