/*
 * Binds the views of the actvity_before_starting layout to typed fields. Both inflate overloads
 * inflate R.layout.actvity_before_starting and pass the root to bind. bind checks twenty-three IDs
 * in a fixed order and exposes the root itself twice: as rootView through getRoot and as the
 * public field parent. Only when every ID is found does bind call the private constructor. The
 * first absent ID ends the search with a NullPointerException naming it, so no binding exists with
 * an empty field.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ActvityBeforeStartingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a FrameLayout; it is the same object as the public
   * parent field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout beforeStartingLayout;

  @NonNull
  public final TextView beforeStartingTitle;

  @NonNull
  public final ScrollView checkScreenScrollView;

  @NonNull
  public final LottieAnimationView documentGif;

  @NonNull
  public final LinearLayout documentLayout;

  /**
   * Separate from documentLayout: bind looks the two up under different IDs, so both must exist in
   * the layout.
   */
  @NonNull
  public final LinearLayout documentLayoutl;

  @NonNull
  public final LottieAnimationView idnowLogoRetriesScreen;

  @NonNull
  public final Button mainButton;

  /**
   * Not looked up by ID; bind assigns the root view itself here, so parent and getRoot() are
   * always the same object.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final LottieAnimationView readyGif;

  /**
   * Typed as TextView, so callers get only TextView methods from it.
   */
  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final LinearLayout selfieLayout;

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
  public final TextView vipDocumentText;

  @NonNull
  public final Button vipReadyButton;

  @NonNull
  public final TextView vipSelfieText;

  @NonNull
  public final ProgressBar vipStartingProgressBar;

  @NonNull
  public final TextView vipWellText;

  @NonNull
  public final LottieAnimationView wellGif;

  @NonNull
  public final LinearLayout wellLayout;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * parent.
   */
  private ActvityBeforeStartingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout beforeStartingLayout, @NonNull TextView beforeStartingTitle,
      @NonNull ScrollView checkScreenScrollView, @NonNull LottieAnimationView documentGif,
      @NonNull LinearLayout documentLayout, @NonNull LinearLayout documentLayoutl,
      @NonNull LottieAnimationView idnowLogoRetriesScreen, @NonNull Button mainButton,
      @NonNull FrameLayout parent, @NonNull LottieAnimationView readyGif,
      @NonNull TextView secondaryButton, @NonNull LinearLayout selfieLayout,
      @NonNull LottieAnimationView tokenRetriesAgentImage,
      @NonNull LinearLayout tokenRetriesButtonsLayout,
      @NonNull LinearLayout tokenRetriesLayout, @NonNull TextView tokenRetriesMessage,
      @NonNull TextView tokenRetriesTitle, @NonNull TextView vipDocumentText,
      @NonNull Button vipReadyButton, @NonNull TextView vipSelfieText,
      @NonNull ProgressBar vipStartingProgressBar, @NonNull TextView vipWellText,
      @NonNull LottieAnimationView wellGif, @NonNull LinearLayout wellLayout) {
    this.rootView = rootView;
    this.beforeStartingLayout = beforeStartingLayout;
    this.beforeStartingTitle = beforeStartingTitle;
    this.checkScreenScrollView = checkScreenScrollView;
    this.documentGif = documentGif;
    this.documentLayout = documentLayout;
    this.documentLayoutl = documentLayoutl;
    this.idnowLogoRetriesScreen = idnowLogoRetriesScreen;
    this.mainButton = mainButton;
    this.parent = parent;
    this.readyGif = readyGif;
    this.secondaryButton = secondaryButton;
    this.selfieLayout = selfieLayout;
    this.tokenRetriesAgentImage = tokenRetriesAgentImage;
    this.tokenRetriesButtonsLayout = tokenRetriesButtonsLayout;
    this.tokenRetriesLayout = tokenRetriesLayout;
    this.tokenRetriesMessage = tokenRetriesMessage;
    this.tokenRetriesTitle = tokenRetriesTitle;
    this.vipDocumentText = vipDocumentText;
    this.vipReadyButton = vipReadyButton;
    this.vipSelfieText = vipSelfieText;
    this.vipStartingProgressBar = vipStartingProgressBar;
    this.vipWellText = vipWellText;
    this.wellGif = wellGif;
    this.wellLayout = wellLayout;
  }

  /**
   * Returns the root bind received, already cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityBeforeStartingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityBeforeStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if any, only supplies LayoutParams, and the addView
    // below attaches the root, so bind receives the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.actvity_before_starting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root that holds all twenty-three IDs; the order of the checks below
   * decides which ID is reported when several are absent.
   */
  @NonNull
  public static ActvityBeforeStartingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, so the code after it
    // runs only when a view is missing.
    missingId: {
      // id is updated before each lookup, so after a break it still names the ID that was not
      // found.
      id = R.id.before_starting_layout;
      RelativeLayout beforeStartingLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeStartingLayout == null) {
        break missingId;
      }

      id = R.id.before_starting_title;
      TextView beforeStartingTitle = ViewBindings.findChildViewById(rootView, id);
      if (beforeStartingTitle == null) {
        break missingId;
      }

      id = R.id.checkScreenScrollView;
      ScrollView checkScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkScreenScrollView == null) {
        break missingId;
      }

      id = R.id.document_gif;
      LottieAnimationView documentGif = ViewBindings.findChildViewById(rootView, id);
      if (documentGif == null) {
        break missingId;
      }

      id = R.id.document_layout;
      LinearLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.document_layoutl;
      LinearLayout documentLayoutl = ViewBindings.findChildViewById(rootView, id);
      if (documentLayoutl == null) {
        break missingId;
      }

      id = R.id.idnow_logo_retries_screen;
      LottieAnimationView idnowLogoRetriesScreen = ViewBindings.findChildViewById(rootView, id);
      if (idnowLogoRetriesScreen == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      // This cast happens in the middle of the sequence, not at the end. A root that is not a
      // FrameLayout throws ClassCastException here, before ready_gif and the later IDs are
      // checked, and such a failure is never reported as a missing view.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.ready_gif;
      LottieAnimationView readyGif = ViewBindings.findChildViewById(rootView, id);
      if (readyGif == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.selfie_layout;
      LinearLayout selfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfieLayout == null) {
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

      id = R.id.vip_document_text;
      TextView vipDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (vipDocumentText == null) {
        break missingId;
      }

      id = R.id.vip_ready_button;
      Button vipReadyButton = ViewBindings.findChildViewById(rootView, id);
      if (vipReadyButton == null) {
        break missingId;
      }

      id = R.id.vip_selfie_text;
      TextView vipSelfieText = ViewBindings.findChildViewById(rootView, id);
      if (vipSelfieText == null) {
        break missingId;
      }

      id = R.id.vip_starting_progressBar;
      ProgressBar vipStartingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vipStartingProgressBar == null) {
        break missingId;
      }

      id = R.id.vip_well_text;
      TextView vipWellText = ViewBindings.findChildViewById(rootView, id);
      if (vipWellText == null) {
        break missingId;
      }

      id = R.id.well_gif;
      LottieAnimationView wellGif = ViewBindings.findChildViewById(rootView, id);
      if (wellGif == null) {
        break missingId;
      }

      id = R.id.well_layout;
      LinearLayout wellLayout = ViewBindings.findChildViewById(rootView, id);
      if (wellLayout == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the identical cast above already
      // succeeded.
      return new ActvityBeforeStartingBinding((FrameLayout) rootView, beforeStartingLayout,
          beforeStartingTitle, checkScreenScrollView, documentGif, documentLayout, documentLayoutl,
          idnowLogoRetriesScreen, mainButton, parent, readyGif, secondaryButton, selfieLayout,
          tokenRetriesAgentImage, tokenRetriesButtonsLayout, tokenRetriesLayout, tokenRetriesMessage,
          tokenRetriesTitle, vipDocumentText, vipReadyButton, vipSelfieText, vipStartingProgressBar,
          vipWellText, wellGif, wellLayout);
    }
    // For example, if every view up to document_layout is found but document_layoutl is not, id
    // holds R.id.document_layoutl and the message ends with :id/document_layoutl.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the caller never holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
