/*
 * Binds the view_retry_flow layout, whose root is a LinearLayout, to twenty typed fields: seven
 * Lottie animation views, nine TextViews, a Button, a ScrollView and two LinearLayouts. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds nineteen children
 * by id in a fixed order and hands them, with the root, to the private constructor. The root is
 * stored twice, as the private rootView returned by getRoot and as the public field parent. A
 * missing child stops bind with a NullPointerException naming its id.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

/** View binding for the {@code view_retry_flow} in-app layout. */
public final class ViewRetryFlowBinding implements ViewBinding {
  /**
   * Same object as the public field parent; both come from the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView check1;

  @NonNull
  public final LottieAnimationView check2;

  @NonNull
  public final LottieAnimationView check3;

  @NonNull
  public final ScrollView checkScreenScrollView;

  @NonNull
  public final LottieAnimationView documentBack;

  @NonNull
  public final LottieAnimationView documentFront;

  @NonNull
  public final LinearLayout documentLayout;

  @NonNull
  public final LottieAnimationView documentSelfie;

  @NonNull
  public final LottieAnimationView logoRetryFlow;

  /**
   * Not a child view: this is the root LinearLayout itself, so changes made through binding.parent
   * and through getRoot() affect one and the same view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView retakePhotoRetry;

  @NonNull
  public final TextView reuseDesc;

  @NonNull
  public final TextView reuseTitle;

  @NonNull
  public final TextView vipDocumentBack;

  @NonNull
  public final TextView vipDocumentFront;

  @NonNull
  public final TextView vipDocumentSelfie;

  @NonNull
  public final TextView vipDocumentText1;

  @NonNull
  public final TextView vipDocumentText2;

  @NonNull
  public final TextView vipDocumentText3;

  @NonNull
  public final Button vipSaveButton;

  /**
   * Only bind calls this. Argument order must match the order used in bind, because many
   * parameters share a type (nine TextViews, seven Lottie views), so a swap would still compile
   * and silently bind the wrong views.
   */
  private ViewRetryFlowBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView check1, @NonNull LottieAnimationView check2,
      @NonNull LottieAnimationView check3, @NonNull ScrollView checkScreenScrollView,
      @NonNull LottieAnimationView documentBack,
      @NonNull LottieAnimationView documentFront, @NonNull LinearLayout documentLayout,
      @NonNull LottieAnimationView documentSelfie,
      @NonNull LottieAnimationView logoRetryFlow, @NonNull LinearLayout parent,
      @NonNull TextView retakePhotoRetry, @NonNull TextView reuseDesc,
      @NonNull TextView reuseTitle, @NonNull TextView vipDocumentBack,
      @NonNull TextView vipDocumentFront, @NonNull TextView vipDocumentSelfie,
      @NonNull TextView vipDocumentText1, @NonNull TextView vipDocumentText2,
      @NonNull TextView vipDocumentText3, @NonNull Button vipSaveButton) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.checkScreenScrollView = checkScreenScrollView;
    this.documentBack = documentBack;
    this.documentFront = documentFront;
    this.documentLayout = documentLayout;
    this.documentSelfie = documentSelfie;
    this.logoRetryFlow = logoRetryFlow;
    this.parent = parent;
    this.retakePhotoRetry = retakePhotoRetry;
    this.reuseDesc = reuseDesc;
    this.reuseTitle = reuseTitle;
    this.vipDocumentBack = vipDocumentBack;
    this.vipDocumentFront = vipDocumentFront;
    this.vipDocumentSelfie = vipDocumentSelfie;
    this.vipDocumentText1 = vipDocumentText1;
    this.vipDocumentText2 = vipDocumentText2;
    this.vipDocumentText3 = vipDocumentText3;
    this.vipSaveButton = vipSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRetryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params and
    // the caller has to add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRetryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects; the
    // parent argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_retry_flow, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRetryFlowBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first one missing goes into the exception.
    int id;
    // Each step stores its id before the lookup and breaks on null, so after a break id names
    // exactly the view that was missing. For example, with check_1 and check_2 present and check_3
    // absent, the message names check_3 and no later view is looked up.
    missingId: {
      id = R.id.check_1;
      // Lottie views are looked up like platform views; the assignment casts the result to
      // LottieAnimationView, so a plain view carrying this id throws ClassCastException rather
      // than counting as missing.
      LottieAnimationView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      LottieAnimationView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      LottieAnimationView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.checkScreenScrollView;
      ScrollView checkScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkScreenScrollView == null) {
        break missingId;
      }

      id = R.id.document_back;
      LottieAnimationView documentBack = ViewBindings.findChildViewById(rootView, id);
      if (documentBack == null) {
        break missingId;
      }

      id = R.id.document_front;
      LottieAnimationView documentFront = ViewBindings.findChildViewById(rootView, id);
      if (documentFront == null) {
        break missingId;
      }

      id = R.id.document_layout;
      LinearLayout documentLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentLayout == null) {
        break missingId;
      }

      id = R.id.document_selfie;
      LottieAnimationView documentSelfie = ViewBindings.findChildViewById(rootView, id);
      if (documentSelfie == null) {
        break missingId;
      }

      id = R.id.logo_retry_flow;
      LottieAnimationView logoRetryFlow = ViewBindings.findChildViewById(rootView, id);
      if (logoRetryFlow == null) {
        break missingId;
      }

      // The root is not searched for by id but cast directly. This cast throws ClassCastException
      // when the root is not a LinearLayout, and it does so before the remaining lookups run.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.retakePhoto_retry;
      TextView retakePhotoRetry = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoRetry == null) {
        break missingId;
      }

      id = R.id.reuse_desc;
      TextView reuseDesc = ViewBindings.findChildViewById(rootView, id);
      if (reuseDesc == null) {
        break missingId;
      }

      id = R.id.reuse_title;
      TextView reuseTitle = ViewBindings.findChildViewById(rootView, id);
      if (reuseTitle == null) {
        break missingId;
      }

      id = R.id.vip_document_back;
      TextView vipDocumentBack = ViewBindings.findChildViewById(rootView, id);
      if (vipDocumentBack == null) {
        break missingId;
      }

      id = R.id.vip_document_front;
      TextView vipDocumentFront = ViewBindings.findChildViewById(rootView, id);
      if (vipDocumentFront == null) {
        break missingId;
      }

      id = R.id.vip_document_selfie;
      TextView vipDocumentSelfie = ViewBindings.findChildViewById(rootView, id);
      if (vipDocumentSelfie == null) {
        break missingId;
      }

      id = R.id.vip_document_text_1;
      TextView vipDocumentText1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDocumentText1 == null) {
        break missingId;
      }

      id = R.id.vip_document_text_2;
      TextView vipDocumentText2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDocumentText2 == null) {
        break missingId;
      }

      id = R.id.vip_document_text_3;
      TextView vipDocumentText3 = ViewBindings.findChildViewById(rootView, id);
      if (vipDocumentText3 == null) {
        break missingId;
      }

      id = R.id.vip_save_button;
      Button vipSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (vipSaveButton == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as parent; reaching
      // this line requires all nineteen lookups to have returned views.
      return new ViewRetryFlowBinding((LinearLayout) rootView, check1, check2, check3,
          checkScreenScrollView, documentBack, documentFront, documentLayout, documentSelfie,
          logoRetryFlow, parent, retakePhotoRetry, reuseDesc, reuseTitle, vipDocumentBack,
          vipDocumentFront, vipDocumentSelfie, vipDocumentText1, vipDocumentText2, vipDocumentText3,
          vipSaveButton);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
