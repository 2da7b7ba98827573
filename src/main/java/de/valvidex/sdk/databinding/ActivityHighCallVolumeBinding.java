/*
 * Binds the activity_high_call_volume layout, whose LinearLayout root holds a title, a message, an
 * image description, two button texts and an animation view. Both inflate overloads end in bind,
 * which checks each required child in a fixed order and builds the binding only once every check
 * passes. The layout field and getRoot hold the same root object.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class ActivityHighCallVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView highCallVolumeImageDesc;

  @NonNull
  public final LinearLayout highCallVolumeLayout;

  @NonNull
  public final TextView highCallVolumeMessage;

  @NonNull
  public final TextView highCallVolumeTitle;

  @NonNull
  public final LottieAnimationView idnowLogo;

  @NonNull
  public final TextView tryLaterButton;

  private ActivityHighCallVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueButton, @NonNull TextView highCallVolumeImageDesc,
      @NonNull LinearLayout highCallVolumeLayout, @NonNull TextView highCallVolumeMessage,
      @NonNull TextView highCallVolumeTitle, @NonNull LottieAnimationView idnowLogo,
      @NonNull TextView tryLaterButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.highCallVolumeImageDesc = highCallVolumeImageDesc;
    this.highCallVolumeLayout = highCallVolumeLayout;
    this.highCallVolumeMessage = highCallVolumeMessage;
    this.highCallVolumeTitle = highCallVolumeTitle;
    this.idnowLogo = idnowLogo;
    this.tryLaterButton = tryLaterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighCallVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighCallVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the parent only provides layout parameters, and
    // addView attaches the view afterwards; attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_high_call_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighCallVolumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id variable is set before every lookup so that after a break it still names the view
    // that was not found; if both the title and the try-later button are missing, only the title's
    // id is reported, because the title is checked first.
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.high_call_volume_image_desc;
      TextView highCallVolumeImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (highCallVolumeImageDesc == null) {
        break missingId;
      }

      // The layout view is the root itself: findChildViewById searches only the root's children,
      // so this view is taken by casting rather than by lookup and needs no null check.
      LinearLayout highCallVolumeLayout = (LinearLayout) rootView;

      id = R.id.high_call_volume_message;
      TextView highCallVolumeMessage = ViewBindings.findChildViewById(rootView, id);
      if (highCallVolumeMessage == null) {
        break missingId;
      }

      id = R.id.high_call_volume_title;
      TextView highCallVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (highCallVolumeTitle == null) {
        break missingId;
      }

      id = R.id.idnow_logo;
      LottieAnimationView idnowLogo = ViewBindings.findChildViewById(rootView, id);
      if (idnowLogo == null) {
        break missingId;
      }

      id = R.id.try_later_button;
      TextView tryLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (tryLaterButton == null) {
        break missingId;
      }

      return new ActivityHighCallVolumeBinding((LinearLayout) rootView, continueButton,
          highCallVolumeImageDesc, highCallVolumeLayout, highCallVolumeMessage, highCallVolumeTitle,
          idnowLogo, tryLaterButton);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view's id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
