/*
 * Gives typed access to the four views of the alert_idnow_account_expired layout, a Lottie
 * animation, a button and two text views, under a LinearLayout root. Both inflate overloads end in
 * bind, which can also be called on an existing tree. bind either returns an instance with every
 * reference set or throws, so callers never see a partly filled binding.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class AlertIdnowAccountExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView accountExpiredAnimation;

  @NonNull
  public final Button accountExpiredContinue;

  @NonNull
  public final TextView accountExpiredDesc;

  @NonNull
  public final TextView accountExpiredTitle;

  private AlertIdnowAccountExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView accountExpiredAnimation,
      @NonNull Button accountExpiredContinue, @NonNull TextView accountExpiredDesc,
      @NonNull TextView accountExpiredTitle) {
    this.rootView = rootView;
    this.accountExpiredAnimation = accountExpiredAnimation;
    this.accountExpiredContinue = accountExpiredContinue;
    this.accountExpiredDesc = accountExpiredDesc;
    this.accountExpiredTitle = accountExpiredTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertIdnowAccountExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertIdnowAccountExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attaching is done below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.alert_idnow_account_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertIdnowAccountExpiredBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the first missing view in
    // this order. For example, with the animation and button found but the description missing,
    // the message names account_expired_desc even if the title is missing too.
    missingId: {
      id = R.id.account_expired_animation;
      LottieAnimationView accountExpiredAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (accountExpiredAnimation == null) {
        break missingId;
      }

      id = R.id.account_expired_continue;
      Button accountExpiredContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (accountExpiredContinue == null) {
        break missingId;
      }

      id = R.id.account_expired_desc;
      TextView accountExpiredDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountExpiredDesc == null) {
        break missingId;
      }

      id = R.id.account_expired_title;
      TextView accountExpiredTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountExpiredTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AlertIdnowAccountExpiredBinding((LinearLayout) rootView, accountExpiredAnimation,
          accountExpiredContinue, accountExpiredDesc, accountExpiredTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
