/*
 * Wraps an inflated view_layout_take_picture hierarchy in an object whose final fields hold its 28
 * required children, each with its concrete widget type. Callers either call inflate, which builds
 * the hierarchy, optionally attaches it to a parent and then calls bind, or call bind directly on
 * a hierarchy they already have. bind resolves every child by resource id before the private
 * constructor runs, so a returned binding never holds a null field. The first child it cannot find
 * ends the lookup with a NullPointerException naming that id. The fields are fixed at construction
 * and do not follow later changes to the hierarchy.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

/**
 * Implements ViewBinding, so generic code can reach the hierarchy through getRoot without knowing
 * the concrete binding class.
 */
public final class ViewLayoutTakePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agentCardNormal;

  @NonNull
  public final LinearLayout cardVip;

  @NonNull
  public final LinearLayout circle1;

  @NonNull
  public final LinearLayout circle2;

  @NonNull
  public final LinearLayout circle3;

  @NonNull
  public final LinearLayout circle4;

  /**
   * The three circleCheck fields, retakeImage and takePictureButton are LottieAnimationView
   * instances from the Lottie library rather than platform widgets, so bind casts those lookups to
   * that class.
   */
  @NonNull
  public final LottieAnimationView circleCheck1;

  @NonNull
  public final LottieAnimationView circleCheck2;

  @NonNull
  public final LottieAnimationView circleCheck3;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView idcardText;

  @NonNull
  public final TextView idcardTextNormal;

  @NonNull
  public final LinearLayout layoutAction1;

  @NonNull
  public final LinearLayout layoutAction2;

  @NonNull
  public final TextView mainTextDescription;

  @NonNull
  public final TextView numText;

  @NonNull
  public final Button requestIdentCodeButton;

  @NonNull
  public final TextView retakeAction;

  @NonNull
  public final LinearLayout retakeButton;

  @NonNull
  public final LottieAnimationView retakeImage;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LottieAnimationView takePictureButton;

  @NonNull
  public final TextView textDescription;

  /**
   * The only EditText among the children; nothing in this class reads or sets its text.
   */
  @NonNull
  public final EditText textSMSCode;

  @NonNull
  public final TextView textViewStepCounter1;

  @NonNull
  public final TextView textViewStepCounter2;

  @NonNull
  public final TextView textViewStepCounter3;

  @NonNull
  public final TextView textViewStepCounter4;

  /**
   * Only bind calls this, and only after every argument has been found, so the NonNull annotations
   * hold for each instance; arguments arrive in field declaration order.
   */
  private ViewLayoutTakePictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agentCardNormal, @NonNull LinearLayout cardVip,
      @NonNull LinearLayout circle1, @NonNull LinearLayout circle2,
      @NonNull LinearLayout circle3, @NonNull LinearLayout circle4,
      @NonNull LottieAnimationView circleCheck1, @NonNull LottieAnimationView circleCheck2,
      @NonNull LottieAnimationView circleCheck3, @NonNull Button continueButton,
      @NonNull TextView idcardText, @NonNull TextView idcardTextNormal,
      @NonNull LinearLayout layoutAction1, @NonNull LinearLayout layoutAction2,
      @NonNull TextView mainTextDescription, @NonNull TextView numText,
      @NonNull Button requestIdentCodeButton, @NonNull TextView retakeAction,
      @NonNull LinearLayout retakeButton, @NonNull LottieAnimationView retakeImage,
      @NonNull LinearLayout statusLayout, @NonNull LottieAnimationView takePictureButton,
      @NonNull TextView textDescription, @NonNull EditText textSMSCode,
      @NonNull TextView textViewStepCounter1, @NonNull TextView textViewStepCounter2,
      @NonNull TextView textViewStepCounter3, @NonNull TextView textViewStepCounter4) {
    this.rootView = rootView;
    this.agentCardNormal = agentCardNormal;
    this.cardVip = cardVip;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circleCheck1 = circleCheck1;
    this.circleCheck2 = circleCheck2;
    this.circleCheck3 = circleCheck3;
    this.continueButton = continueButton;
    this.idcardText = idcardText;
    this.idcardTextNormal = idcardTextNormal;
    this.layoutAction1 = layoutAction1;
    this.layoutAction2 = layoutAction2;
    this.mainTextDescription = mainTextDescription;
    this.numText = numText;
    this.requestIdentCodeButton = requestIdentCodeButton;
    this.retakeAction = retakeAction;
    this.retakeButton = retakeButton;
    this.retakeImage = retakeImage;
    this.statusLayout = statusLayout;
    this.takePictureButton = takePictureButton;
    this.textDescription = textDescription;
    this.textSMSCode = textSMSCode;
    this.textViewStepCounter1 = textViewStepCounter1;
    this.textViewStepCounter2 = textViewStepCounter2;
    this.textViewStepCounter3 = textViewStepCounter3;
    this.textViewStepCounter4 = textViewStepCounter4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout instead of the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ViewLayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and the hierarchy stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach set to true would return the parent
    // rather than this layout's root; a non-null parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.view_layout_take_picture, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
      // parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must contain every required id among its descendants, and each view found must be of
   * the declared class; a match of the wrong class fails its cast with ClassCastException rather
   * than the missing-id exception.
   */
  @NonNull
  public static ViewLayoutTakePictureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block id still holds
    // the resource that was not found; the block ends in return, so only a break reaches the throw
    // below.
    missingId: {
      id = R.id.agent_card_normal;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id carried by the root does not satisfy a lookup; a root that is not a ViewGroup yields
      // null and fails right here.
      LinearLayout agentCardNormal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agentCardNormal == null) {
        break missingId;
      }

      id = R.id.card_vip;
      LinearLayout cardVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardVip == null) {
        break missingId;
      }

      id = R.id.circle1;
      LinearLayout circle1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      LinearLayout circle2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      LinearLayout circle3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        // Example: if circle3 is absent, the lookups for agent_card_normal through circle2
        // succeed, id now equals R.id.circle3, this break runs, and the thrown message ends with
        // id/circle3.
        break missingId;
      }

      id = R.id.circle4;
      LinearLayout circle4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circleCheck1;
      LottieAnimationView circleCheck1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (circleCheck1 == null) {
        break missingId;
      }

      id = R.id.circleCheck2;
      LottieAnimationView circleCheck2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (circleCheck2 == null) {
        break missingId;
      }

      id = R.id.circleCheck3;
      LottieAnimationView circleCheck3 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (circleCheck3 == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.idcard_text;
      TextView idcardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idcardText == null) {
        break missingId;
      }

      id = R.id.idcard_text_normal;
      TextView idcardTextNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idcardTextNormal == null) {
        break missingId;
      }

      id = R.id.layoutAction_1;
      LinearLayout layoutAction1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction1 == null) {
        break missingId;
      }

      id = R.id.layoutAction_2;
      LinearLayout layoutAction2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction2 == null) {
        break missingId;
      }

      id = R.id.mainTextDescription;
      TextView mainTextDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTextDescription == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.requestIdentCodeButton;
      Button requestIdentCodeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (requestIdentCodeButton == null) {
        break missingId;
      }

      id = R.id.retakeAction;
      TextView retakeAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retakeAction == null) {
        break missingId;
      }

      id = R.id.retakeButton;
      LinearLayout retakeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.retakeImage;
      LottieAnimationView retakeImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (retakeImage == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.takePictureButton;
      LottieAnimationView takePictureButton = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textSMSCode;
      EditText textSMSCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textSMSCode == null) {
        break missingId;
      }

      // The four step counters are looked up last, so when several ids are missing the one
      // reported is whichever comes first in this sequence, not in the layout file.
      id = R.id.textViewStepCounter1;
      TextView textViewStepCounter1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounter1 == null) {
        break missingId;
      }

      id = R.id.textViewStepCounter2;
      TextView textViewStepCounter2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounter2 == null) {
        break missingId;
      }

      id = R.id.textViewStepCounter3;
      TextView textViewStepCounter3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounter3 == null) {
        break missingId;
      }

      id = R.id.textViewStepCounter4;
      TextView textViewStepCounter4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStepCounter4 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; a ViewGroup root that is not a
      // LinearLayout passes every lookup and fails only at this cast with ClassCastException.
      return new ViewLayoutTakePictureBinding((LinearLayout) rootView, agentCardNormal, cardVip,
          circle1, circle2, circle3, circle4, circleCheck1, circleCheck2, circleCheck3,
          continueButton, idcardText, idcardTextNormal, layoutAction1, layoutAction2,
          mainTextDescription, numText, requestIdentCodeButton, retakeAction, retakeButton,
          retakeImage, statusLayout, takePictureButton, textDescription, textSMSCode,
          textViewStepCounter1, textViewStepCounter2, textViewStepCounter3, textViewStepCounter4);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // child, for example ending in id/circle3, instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // exception is unchecked, so bind need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
