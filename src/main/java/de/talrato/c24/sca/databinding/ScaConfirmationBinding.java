/*
 * Gives callers typed access to the views of an already inflated SCA confirmation layout: a
 * loading button, a countdown button, a Lottie icon, title and message texts and a tooltip layout.
 * The constructor is private, so the static bind method is the only way to get an instance. It
 * looks up each required child by resource id in a fixed order, stops at the first one it cannot
 * find and throws, and otherwise hands every lookup to the constructor. The fields are final and
 * set once, so a binding stays tied to the single view tree it was built from.
 */
package de.talrato.c24.sca.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.countdownbutton.CountdownButtonView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.commonui.views.tooltiplayout.TooltipLayout;

public final class ScaConfirmationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingButton nextButton;

  public final CountdownButtonView nextButtonCountdown;

  public final LottieAnimationView scaConfirmationIcon;

  public final TextView scaConfirmationMessage;

  public final HtmlTextView scaConfirmationSubMessage;

  public final TextView scaConfirmationTitle;

  public final TooltipLayout tooltipLayout;

  private ScaConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton nextButton,
      @NonNull CountdownButtonView nextButtonCountdown, @NonNull LottieAnimationView scaConfirmationIcon,
      @NonNull TextView scaConfirmationMessage, @NonNull HtmlTextView scaConfirmationSubMessage,
      @NonNull TextView scaConfirmationTitle, @NonNull C24ToolbarView scaCustomToolbar,
      @NonNull NestedScrollView scrollView, @NonNull TooltipLayout tooltipLayout) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.nextButtonCountdown = nextButtonCountdown;
    this.scaConfirmationIcon = scaConfirmationIcon;
    this.scaConfirmationMessage = scaConfirmationMessage;
    this.scaConfirmationSubMessage = scaConfirmationSubMessage;
    this.scaConfirmationTitle = scaConfirmationTitle;
    this.tooltipLayout = tooltipLayout;
  }

  /**
   * A covariant override narrows ViewBinding's View return type to ConstraintLayout, so callers
   * get the root without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ScaConfirmationBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // drops through to the throw below.
    missingId: {
      id = R.id.nextButton;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // if the view it finds is of another class, the cast throws ClassCastException.
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonCountdown;
      CountdownButtonView nextButtonCountdown = (CountdownButtonView) ViewBindings.findChildViewById(rootView, id);
      if (nextButtonCountdown == null) {
        break missingId;
      }

      id = R.id.scaConfirmationIcon;
      LottieAnimationView scaConfirmationIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (scaConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.scaConfirmationMessage;
      TextView scaConfirmationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.scaConfirmationSubMessage;
      HtmlTextView scaConfirmationSubMessage = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (scaConfirmationSubMessage == null) {
        break missingId;
      }

      id = R.id.scaConfirmationTitle;
      TextView scaConfirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.scaCustomToolbar;
      C24ToolbarView scaCustomToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (scaCustomToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tooltipLayout;
      TooltipLayout tooltipLayout = (TooltipLayout) ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new ScaConfirmationBinding((ConstraintLayout) rootView, nextButton, nextButtonCountdown,
          scaConfirmationIcon, scaConfirmationMessage, scaConfirmationSubMessage,
          scaConfirmationTitle, scaCustomToolbar, scrollView, tooltipLayout);
    }
    // Reached only through a break, so id still holds the first id that failed in lookup order.
    // For example, if both scaConfirmationIcon and scaConfirmationTitle are absent, the icon's
    // name is reported. getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the view's name means a layout without a required view is reported
    // here rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
