/*
 * Wraps the activity_device_support layout, whose root is a LinearLayout, in an object with one
 * final field per required child: a button, two Lottie animation views and two text views. inflate
 * builds the layout and delegates to bind. bind looks up the five children in declaration order,
 * throws with the resource name of the first missing one, and otherwise calls the private
 * constructor.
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

public final class ActivityDeviceSupportBinding implements ViewBinding {
  /**
   * getRoot returns this with the LinearLayout type, so a root of another type fails the cast at
   * the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final LottieAnimationView idnowLogo;

  @NonNull
  public final LottieAnimationView resolutionAnimation;

  @NonNull
  public final TextView textTryAgain;

  @NonNull
  public final TextView titleRequirement;

  private ActivityDeviceSupportBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonFinish, @NonNull LottieAnimationView idnowLogo,
      @NonNull LottieAnimationView resolutionAnimation, @NonNull TextView textTryAgain,
      @NonNull TextView titleRequirement) {
    this.rootView = rootView;
    this.buttonFinish = buttonFinish;
    this.idnowLogo = idnowLogo;
    this.resolutionAnimation = resolutionAnimation;
    this.textTryAgain = textTryAgain;
    this.titleRequirement = titleRequirement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Attaching, when requested,
    // happens on the next lines and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, id still holds the value assigned just before the failed lookup. For example, it
    // is R.id.text_try_again if the first three views were found and that one was not.
    missingId: {
      id = R.id.button_finish;
      Button buttonFinish = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.idnow_logo;
      LottieAnimationView idnowLogo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (idnowLogo == null) {
        break missingId;
      }

      id = R.id.resolution_animation;
      LottieAnimationView resolutionAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (resolutionAnimation == null) {
        break missingId;
      }

      id = R.id.text_try_again;
      TextView textTryAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTryAgain == null) {
        break missingId;
      }

      id = R.id.title_requirement;
      TextView titleRequirement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRequirement == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five views were found, so a wrong root type
      // shows up as ClassCastException, not as a missing view.
      return new ActivityDeviceSupportBinding((LinearLayout) rootView, buttonFinish, idnowLogo,
          resolutionAnimation, textTryAgain, titleRequirement);
    }
    // The message carries the full resource name for that id, and no binding is built when any
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
