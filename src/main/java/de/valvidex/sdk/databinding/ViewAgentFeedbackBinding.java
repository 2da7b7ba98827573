/*
 * Looks up the feedback screen's views by id under a FrameLayout root and keeps them as final
 * fields, so callers need no repeated findViewById calls. Both inflate overloads load
 * R.layout.view_agent_feedback and pass its root to bind. bind checks each required child in turn
 * and calls the private constructor only after all of them are found. A missing view ends binding
 * with a NullPointerException, so no half-filled object is ever returned. The root is exposed
 * through getRoot and, as the same object, through the parent field.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class ViewAgentFeedbackBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind stores this same FrameLayout in the parent field as well.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of five animation views, with the good, normal, very bad and very good icons, and bind
   * requires each of them to be present under the root.
   */
  @NonNull
  public final LottieAnimationView feedbackBadIcon;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final TextView feedbackCancel;

  @NonNull
  public final TextView feedbackDesc;

  @NonNull
  public final TextView feedbackDescription1;

  @NonNull
  public final TextView feedbackDescription2;

  @NonNull
  public final LottieAnimationView feedbackGoodIcon;

  @NonNull
  public final LottieAnimationView feedbackNormalIcon;

  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView feedbackVeryBad;

  @NonNull
  public final LottieAnimationView feedbackVeryBadIcon;

  @NonNull
  public final TextView feedbackVeryGood;

  @NonNull
  public final LottieAnimationView feedbackVeryGoodIcon;

  @NonNull
  public final LottieAnimationView logoScreenFeedback;

  /**
   * Not a separate child: bind fills it by casting rootView itself, so parent and getRoot() are
   * the same object for every binding.
   */
  @NonNull
  public final FrameLayout parent;

  /**
   * Found under the platform id android.R.id.progress, not an id from the SDK's own R class, so
   * the layout must keep that exact id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rateAgentView;

  @NonNull
  public final RadioGroup userAbortRadio;

  @NonNull
  public final LinearLayout userAbortView;

  /**
   * Private so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ViewAgentFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView feedbackBadIcon, @NonNull Button feedbackButton,
      @NonNull TextView feedbackCancel, @NonNull TextView feedbackDesc,
      @NonNull TextView feedbackDescription1, @NonNull TextView feedbackDescription2,
      @NonNull LottieAnimationView feedbackGoodIcon,
      @NonNull LottieAnimationView feedbackNormalIcon, @NonNull EditText feedbackText,
      @NonNull TextView feedbackTitle, @NonNull TextView feedbackVeryBad,
      @NonNull LottieAnimationView feedbackVeryBadIcon, @NonNull TextView feedbackVeryGood,
      @NonNull LottieAnimationView feedbackVeryGoodIcon,
      @NonNull LottieAnimationView logoScreenFeedback, @NonNull FrameLayout parent,
      @NonNull ProgressBar progress, @NonNull LinearLayout rateAgentView,
      @NonNull RadioGroup userAbortRadio, @NonNull LinearLayout userAbortView) {
    this.rootView = rootView;
    this.feedbackBadIcon = feedbackBadIcon;
    this.feedbackButton = feedbackButton;
    this.feedbackCancel = feedbackCancel;
    this.feedbackDesc = feedbackDesc;
    this.feedbackDescription1 = feedbackDescription1;
    this.feedbackDescription2 = feedbackDescription2;
    this.feedbackGoodIcon = feedbackGoodIcon;
    this.feedbackNormalIcon = feedbackNormalIcon;
    this.feedbackText = feedbackText;
    this.feedbackTitle = feedbackTitle;
    this.feedbackVeryBad = feedbackVeryBad;
    this.feedbackVeryBadIcon = feedbackVeryBadIcon;
    this.feedbackVeryGood = feedbackVeryGood;
    this.feedbackVeryGoodIcon = feedbackVeryGoodIcon;
    this.logoScreenFeedback = logoScreenFeedback;
    this.parent = parent;
    this.progress = progress;
    this.rateAgentView = rateAgentView;
    this.userAbortRadio = userAbortRadio;
    this.userAbortView = userAbortView;
  }

  @NonNull
  public static ViewAgentFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error message can name the
    // first view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and the return inside is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.feedback_bad_icon;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; a view with this id but another class fails the cast with ClassCastException
      // instead.
      LottieAnimationView feedbackBadIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackBadIcon == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      Button feedbackButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_cancel;
      TextView feedbackCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackCancel == null) {
        break missingId;
      }

      id = R.id.feedback_desc;
      TextView feedbackDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDesc == null) {
        break missingId;
      }

      id = R.id.feedback_description1;
      TextView feedbackDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription1 == null) {
        break missingId;
      }

      id = R.id.feedback_description2;
      TextView feedbackDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription2 == null) {
        break missingId;
      }

      id = R.id.feedback_good_icon;
      LottieAnimationView feedbackGoodIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackGoodIcon == null) {
        break missingId;
      }

      id = R.id.feedback_normal_icon;
      LottieAnimationView feedbackNormalIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackNormalIcon == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      EditText feedbackText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_very_bad;
      TextView feedbackVeryBad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackVeryBad == null) {
        break missingId;
      }

      id = R.id.feedback_very_bad_icon;
      LottieAnimationView feedbackVeryBadIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackVeryBadIcon == null) {
        break missingId;
      }

      id = R.id.feedback_very_good;
      TextView feedbackVeryGood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackVeryGood == null) {
        break missingId;
      }

      id = R.id.feedback_very_good_icon;
      LottieAnimationView feedbackVeryGoodIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackVeryGoodIcon == null) {
        break missingId;
      }

      id = R.id.logo_screen_feedback;
      LottieAnimationView logoScreenFeedback = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (logoScreenFeedback == null) {
        break missingId;
      }

      // There is no lookup here, because the root doubles as parent. A root that is not a
      // FrameLayout throws ClassCastException at this cast, before the remaining four ids are
      // checked.
      FrameLayout parent = (FrameLayout) rootView;

      // id takes the platform value, so a missing progress bar is reported under its android
      // resource name.
      id = android.R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rateAgent_view;
      LinearLayout rateAgentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateAgentView == null) {
        break missingId;
      }

      id = R.id.userAbort_radio;
      RadioGroup userAbortRadio = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (userAbortRadio == null) {
        break missingId;
      }

      id = R.id.userAbort_view;
      LinearLayout userAbortView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userAbortView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; this cast of rootView repeats the
      // one made for parent.
      return new ViewAgentFeedbackBinding((FrameLayout) rootView, feedbackBadIcon, feedbackButton,
          feedbackCancel, feedbackDesc, feedbackDescription1, feedbackDescription2,
          feedbackGoodIcon, feedbackNormalIcon, feedbackText, feedbackTitle, feedbackVeryBad,
          feedbackVeryBadIcon, feedbackVeryGood, feedbackVeryGoodIcon, logoScreenFeedback, parent,
          progress, rateAgentView, userAbortRadio, userAbortView);
    }
    // Turns the numeric id into its resource name, so a missing feedback_text is reported by name
    // instead of as a raw integer. Only the first missing view is named, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAgentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by addView below, which keeps bind working on the inflated root rather
    // than on parent.
    View root = inflater.inflate(R.layout.view_agent_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
