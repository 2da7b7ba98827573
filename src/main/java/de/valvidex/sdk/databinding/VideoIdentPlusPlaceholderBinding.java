/*
 * Binds seven views of the video_ident_plus_placeholder layout under a ConstraintLayout root: two
 * Lottie animation views, a Guideline, two FrameLayouts and two plain views. Callers get an
 * instance from either inflate overload, or by passing an existing tree to bind, which looks up
 * the seven IDs one after another. The holder is built only when every lookup succeeds, so each
 * public field is non-null. Otherwise the first missing ID is reported in a NullPointerException.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class VideoIdentPlusPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView documentStepAnimation;

  @NonNull
  public final Guideline percent35Guideline;

  @NonNull
  public final LottieAnimationView poweredByViewVIP;

  @NonNull
  public final FrameLayout takePictureLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final FrameLayout viewCameraCutout;

  private VideoIdentPlusPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView documentStepAnimation, @NonNull Guideline percent35Guideline,
      @NonNull LottieAnimationView poweredByViewVIP, @NonNull FrameLayout takePictureLayout,
      @NonNull View view1, @NonNull View view3,
      @NonNull FrameLayout viewCameraCutout) {
    this.rootView = rootView;
    this.documentStepAnimation = documentStepAnimation;
    this.percent35Guideline = percent35Guideline;
    this.poweredByViewVIP = poweredByViewVIP;
    this.takePictureLayout = takePictureLayout;
    this.view1 = view1;
    this.view3 = view3;
    this.viewCameraCutout = viewCameraCutout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoIdentPlusPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoIdentPlusPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it does not attach; parent, when given, supplies layout
    // params. addView attaches only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_ident_plus_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoIdentPlusPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. With documentStepAnimation and percent35Guideline found but
    // poweredByViewVIP missing, id stops at poweredByViewVIP and the later four IDs are never
    // checked.
    missingId: {
      id = R.id.document_step_animation;
      LottieAnimationView documentStepAnimation =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (documentStepAnimation == null) {
        break missingId;
      }

      id = R.id.percent_35_guideline;
      // A Guideline is a View in the hierarchy, so it is found by ID like any other child.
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

      id = R.id.view1;
      // This is a plain View lookup with no cast, so any view type carrying this ID passes; the
      // same holds for view3 below.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_camera_cutout;
      FrameLayout viewCameraCutout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCameraCutout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoIdentPlusPlaceholderBinding((ConstraintLayout) rootView,
          documentStepAnimation, percent35Guideline, poweredByViewVIP, takePictureLayout, view1,
          view3, viewCameraCutout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
