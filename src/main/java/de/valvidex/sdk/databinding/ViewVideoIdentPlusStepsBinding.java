/*
 * Binds the view_video_ident_plus_steps layout to typed final fields: a LinearLayout root
 * containing three Lottie check views, three text views and three nested LinearLayouts. Both
 * inflate overloads funnel into bind, which finds each child by ID in a fixed order and casts it
 * to the declared type. If a child cannot be found, bind throws a NullPointerException naming the
 * first missing ID. The private constructor only stores what bind found, so a binding exists only
 * when every required view was present.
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

public final class ViewVideoIdentPlusStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentNormalSteps;

  @NonNull
  public final LinearLayout agentSteps;

  @NonNull
  public final LottieAnimationView circleCheck1Steps;

  @NonNull
  public final LottieAnimationView circleCheck2Steps;

  @NonNull
  public final LottieAnimationView circleCheck3Steps;

  @NonNull
  public final TextView idcardTextNormalSteps;

  @NonNull
  public final TextView idcardTextSteps;

  @NonNull
  public final TextView numTextSteps;

  @NonNull
  public final LinearLayout statusLayout;

  private ViewVideoIdentPlusStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agentNormalSteps, @NonNull LinearLayout agentSteps,
      @NonNull LottieAnimationView circleCheck1Steps,
      @NonNull LottieAnimationView circleCheck2Steps,
      @NonNull LottieAnimationView circleCheck3Steps,
      @NonNull TextView idcardTextNormalSteps, @NonNull TextView idcardTextSteps,
      @NonNull TextView numTextSteps, @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.agentNormalSteps = agentNormalSteps;
    this.agentSteps = agentSteps;
    this.circleCheck1Steps = circleCheck1Steps;
    this.circleCheck2Steps = circleCheck2Steps;
    this.circleCheck3Steps = circleCheck3Steps;
    this.idcardTextNormalSteps = idcardTextNormalSteps;
    this.idcardTextSteps = idcardTextSteps;
    this.numTextSteps = numTextSteps;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoIdentPlusStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoIdentPlusStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment happens below, so
    // the binding is built from the inflated root and not from the parent that a true attachToRoot
    // would return. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_video_ident_plus_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoIdentPlusStepsBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path reports the right ID; for example, if
    // agent_steps is absent, id equals R.id.agent_steps at the break and the message names it.
    int id;
    missingId: {
      id = R.id.agent_normal_steps;
      LinearLayout agentNormalSteps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agentNormalSteps == null) {
        break missingId;
      }

      id = R.id.agent_steps;
      LinearLayout agentSteps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agentSteps == null) {
        break missingId;
      }

      id = R.id.circleCheck1_steps;
      // findChildViewById searches among rootView's children; a view found with another class
      // makes this cast throw ClassCastException rather than report a missing ID.
      LottieAnimationView circleCheck1Steps = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (circleCheck1Steps == null) {
        break missingId;
      }

      id = R.id.circleCheck2_steps;
      LottieAnimationView circleCheck2Steps = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (circleCheck2Steps == null) {
        break missingId;
      }

      id = R.id.circleCheck3_steps;
      LottieAnimationView circleCheck3Steps = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (circleCheck3Steps == null) {
        break missingId;
      }

      id = R.id.idcard_text_normal_steps;
      TextView idcardTextNormalSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idcardTextNormalSteps == null) {
        break missingId;
      }

      id = R.id.idcard_text_steps;
      TextView idcardTextSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idcardTextSteps == null) {
        break missingId;
      }

      id = R.id.num_text_steps;
      TextView numTextSteps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numTextSteps == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ViewVideoIdentPlusStepsBinding((LinearLayout) rootView, agentNormalSteps,
          agentSteps, circleCheck1Steps, circleCheck2Steps, circleCheck3Steps, idcardTextNormalSteps,
          idcardTextSteps, numTextSteps, statusLayout);
    }
    // Reached only through a break; the resource name gives a readable package:id/name form for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
