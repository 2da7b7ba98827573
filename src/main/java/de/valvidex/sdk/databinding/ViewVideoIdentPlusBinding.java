/*
 * Binds the view_video_ident_plus layout, rooted at a ConstraintLayout, to typed final fields: two
 * Lottie animation views, three frame layouts, an image view, two guidelines and two plain views.
 * Inflating goes through bind, which resolves the children by ID one at a time. It stops at the
 * first child not found and throws a NullPointerException that names it. The root is exposed
 * twice, through getRoot and through the videoIdentPlus field, and both hold the same object.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class ViewVideoIdentPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView documentStepAnimation;

  @NonNull
  public final FrameLayout documentStepAnimationContainer;

  @NonNull
  public final AppCompatImageView imageviewVisorType;

  /**
   * Guideline is a ConstraintLayout helper view, but it is looked up like any other child, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline percent32Guideline;

  @NonNull
  public final Guideline percent35Guideline;

  @NonNull
  public final LottieAnimationView poweredByViewVIP;

  @NonNull
  public final FrameLayout takePictureLayout;

  @NonNull
  public final FrameLayout takePictureLayoutBackground;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so it
   * is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout videoIdentPlus;

  /**
   * Typed as plain View, so bind does no cast and accepts any widget class under this ID; the same
   * holds for view3.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  private ViewVideoIdentPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView documentStepAnimation,
      @NonNull FrameLayout documentStepAnimationContainer,
      @NonNull AppCompatImageView imageviewVisorType, @NonNull Guideline percent32Guideline,
      @NonNull Guideline percent35Guideline, @NonNull LottieAnimationView poweredByViewVIP,
      @NonNull FrameLayout takePictureLayout,
      @NonNull FrameLayout takePictureLayoutBackground,
      @NonNull ConstraintLayout videoIdentPlus, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.documentStepAnimation = documentStepAnimation;
    this.documentStepAnimationContainer = documentStepAnimationContainer;
    this.imageviewVisorType = imageviewVisorType;
    this.percent32Guideline = percent32Guideline;
    this.percent35Guideline = percent35Guideline;
    this.poweredByViewVIP = poweredByViewVIP;
    this.takePictureLayout = takePictureLayout;
    this.takePictureLayoutBackground = takePictureLayoutBackground;
    this.videoIdentPlus = videoIdentPlus;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoIdentPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes have no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoIdentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is set, the root is added by hand so that
    // the binding is still built from the root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.view_video_ident_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoIdentPlusBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being searched. The lookups run in the listed order, so when
    // several views are missing only the first in that order is named.
    int id;
    missingId: {
      id = R.id.document_step_animation;
      LottieAnimationView documentStepAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (documentStepAnimation == null) {
        break missingId;
      }

      id = R.id.document_step_animation_container;
      FrameLayout documentStepAnimationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentStepAnimationContainer == null) {
        break missingId;
      }

      id = R.id.imageview_visor_type;
      AppCompatImageView imageviewVisorType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewVisorType == null) {
        break missingId;
      }

      id = R.id.percent_32_guideline;
      Guideline percent32Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (percent32Guideline == null) {
        break missingId;
      }

      id = R.id.percent_35_guideline;
      Guideline percent35Guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (percent35Guideline == null) {
        break missingId;
      }

      id = R.id.poweredByViewVIP;
      LottieAnimationView poweredByViewVIP = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (poweredByViewVIP == null) {
        break missingId;
      }

      id = R.id.takePictureLayout;
      FrameLayout takePictureLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (takePictureLayout == null) {
        break missingId;
      }

      id = R.id.takePictureLayoutBackground;
      FrameLayout takePictureLayoutBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (takePictureLayoutBackground == null) {
        break missingId;
      }

      // The root itself becomes this field; it is cast without a lookup, so id is not updated for
      // it.
      ConstraintLayout videoIdentPlus = (ConstraintLayout) rootView;

      id = R.id.view1;
      // No cast: any View subclass with this ID satisfies the binding.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ViewVideoIdentPlusBinding((ConstraintLayout) rootView, documentStepAnimation,
          documentStepAnimationContainer, imageviewVisorType, percent32Guideline,
          percent35Guideline, poweredByViewVIP, takePictureLayout, takePictureLayoutBackground,
          videoIdentPlus, view1, view3);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
