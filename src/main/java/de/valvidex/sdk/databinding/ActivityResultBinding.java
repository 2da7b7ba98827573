/*
 * Binds the views of the activity_result layout to typed fields, so callers can reach them without
 * doing their own ID lookups. Both inflate overloads inflate R.layout.activity_result and pass the
 * new root to bind. bind can also be called directly on a view tree inflated elsewhere. It
 * searches the tree for twenty-one IDs in a fixed order, and only when every one is found does it
 * pass them, with the RelativeLayout root, to the private constructor. A missing ID stops the
 * search and raises a NullPointerException naming that ID, so a binding object never exists with
 * an unfilled field.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and handed out only through getRoot, which keeps its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and bind builds an
   * instance only after all lookups succeed, so none of these fields is null while the binding
   * exists.
   */
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout documentLayout;

  @NonNull
  public final LottieAnimationView idnowLogo;

  @NonNull
  public final LottieAnimationView imageViewStatus;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView resultActivityScrollview;

  @NonNull
  public final LottieAnimationView resultLogo;

  /**
   * Declared as a TextView, so code using it sees only TextView methods.
   */
  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTransactionNrContent;

  @NonNull
  public final TextView textViewTransactionNrTitle;

  @NonNull
  public final LottieAnimationView tokenRetriesAgentImage;

  @NonNull
  public final LinearLayout tokenRetriesButtonsLayout;

  @NonNull
  public final LinearLayout tokenRetriesLayout;

  @NonNull
  public final TextView tokenRetriesMessage;

  @NonNull
  public final TextView tokenRetriesTitle;

  @NonNull
  public final TextView userAbortFeedbackThankyou;

  @NonNull
  public final ProgressBar vipStartingProgressBar;

  /**
   * Private, so an instance can only be obtained through bind, either directly or via inflate; it
   * only stores the views it is given.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonDone,
      @NonNull Button buttonRetry, @NonNull LinearLayout documentLayout,
      @NonNull LottieAnimationView idnowLogo, @NonNull LottieAnimationView imageViewStatus,
      @NonNull Button mainButton, @NonNull ProgressBar progressBar,
      @NonNull ScrollView resultActivityScrollview, @NonNull LottieAnimationView resultLogo,
      @NonNull TextView secondaryButton, @NonNull TextView textViewInformation,
      @NonNull TextView textViewStatus, @NonNull TextView textViewTransactionNrContent,
      @NonNull TextView textViewTransactionNrTitle,
      @NonNull LottieAnimationView tokenRetriesAgentImage,
      @NonNull LinearLayout tokenRetriesButtonsLayout,
      @NonNull LinearLayout tokenRetriesLayout, @NonNull TextView tokenRetriesMessage,
      @NonNull TextView tokenRetriesTitle, @NonNull TextView userAbortFeedbackThankyou,
      @NonNull ProgressBar vipStartingProgressBar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonRetry = buttonRetry;
    this.documentLayout = documentLayout;
    this.idnowLogo = idnowLogo;
    this.imageViewStatus = imageViewStatus;
    this.mainButton = mainButton;
    this.progressBar = progressBar;
    this.resultActivityScrollview = resultActivityScrollview;
    this.resultLogo = resultLogo;
    this.secondaryButton = secondaryButton;
    this.textViewInformation = textViewInformation;
    this.textViewStatus = textViewStatus;
    this.textViewTransactionNrContent = textViewTransactionNrContent;
    this.textViewTransactionNrTitle = textViewTransactionNrTitle;
    this.tokenRetriesAgentImage = tokenRetriesAgentImage;
    this.tokenRetriesButtonsLayout = tokenRetriesButtonsLayout;
    this.tokenRetriesLayout = tokenRetriesLayout;
    this.tokenRetriesMessage = tokenRetriesMessage;
    this.tokenRetriesTitle = tokenRetriesTitle;
    this.userAbortFeedbackThankyou = userAbortFeedbackThankyou;
    this.vipStartingProgressBar = vipStartingProgressBar;
  }

  /**
   * Returns the same object bind received as rootView, already narrowed to RelativeLayout by the
   * cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent only supplies
    // LayoutParams, and the addView below does the attaching, so root is the inflated view itself
    // and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // binding is built from the inflated view in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a RelativeLayout holding all twenty-one IDs; the order of the checks
   * below decides which ID is reported when more than one is absent.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // Every failed lookup breaks out of this labeled block, while full success returns from inside
    // it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.document_layout;
      LinearLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.idnow_logo;
      LottieAnimationView idnowLogo = ViewBindings.findChildViewById(rootView, id);
      if (idnowLogo == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      LottieAnimationView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_activity_scrollview;
      ScrollView resultActivityScrollview = ViewBindings.findChildViewById(rootView, id);
      if (resultActivityScrollview == null) {
        break missingId;
      }

      id = R.id.result_logo;
      LottieAnimationView resultLogo = ViewBindings.findChildViewById(rootView, id);
      if (resultLogo == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.textViewInformation;
      TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewTransactionNrContent;
      TextView textViewTransactionNrContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionNrContent == null) {
        break missingId;
      }

      id = R.id.textViewTransactionNrTitle;
      TextView textViewTransactionNrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionNrTitle == null) {
        break missingId;
      }

      id = R.id.token_retries_agent_image;
      LottieAnimationView tokenRetriesAgentImage = ViewBindings.findChildViewById(rootView, id);
      if (tokenRetriesAgentImage == null) {
        break missingId;
      }

      id = R.id.token_retries_buttons_layout;
      LinearLayout tokenRetriesButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenRetriesButtonsLayout == null) {
        break missingId;
      }

      id = R.id.token_retries_layout;
      LinearLayout tokenRetriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenRetriesLayout == null) {
        break missingId;
      }

      id = R.id.token_retries_message;
      TextView tokenRetriesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tokenRetriesMessage == null) {
        break missingId;
      }

      id = R.id.token_retries_title;
      TextView tokenRetriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenRetriesTitle == null) {
        break missingId;
      }

      id = R.id.user_abort_feedback_thankyou;
      TextView userAbortFeedbackThankyou = ViewBindings.findChildViewById(rootView, id);
      if (userAbortFeedbackThankyou == null) {
        break missingId;
      }

      id = R.id.vip_starting_progressBar;
      ProgressBar vipStartingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vipStartingProgressBar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup; a root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-view error.
      return new ActivityResultBinding((RelativeLayout) rootView, buttonDone, buttonRetry,
          documentLayout, idnowLogo, imageViewStatus, mainButton, progressBar,
          resultActivityScrollview, resultLogo, secondaryButton, textViewInformation, textViewStatus,
          textViewTransactionNrContent, textViewTransactionNrTitle, tokenRetriesAgentImage,
          tokenRetriesButtonsLayout, tokenRetriesLayout, tokenRetriesMessage, tokenRetriesTitle,
          userAbortFeedbackThankyou, vipStartingProgressBar);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry. For example, if
    // buttonDone and buttonRetry are found but document_layout is not, id still holds
    // R.id.document_layout and the message ends with :id/document_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
