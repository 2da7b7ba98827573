/*
 * Binds the view_waiting_bottom_layout layout, rooted in a LinearLayout, to typed fields for nine
 * required children: six text views, a Lottie animation, a nested LinearLayout and one button. The
 * inflate overloads create the tree and hand its root to bind. bind resolves the children in a
 * fixed order and builds the binding only when all resolve. The first ID that resolves to nothing
 * is turned into its resource name and thrown in a NullPointerException, so no field of a returned
 * binding is null.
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

public final class ViewWaitingBottomLayoutBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and filled only by the private constructor, which bind calls
   * after every lookup has succeeded, so none of them is null.
   */
  @NonNull
  public final TextView animationWLtitle;

  @NonNull
  public final LottieAnimationView animationWaitingL;

  @NonNull
  public final TextView countdowntimertext;

  @NonNull
  public final TextView dontleaveText;

  @NonNull
  public final LinearLayout estimationLayout;

  @NonNull
  public final TextView waitingEstimatedText;

  @NonNull
  public final TextView waitingScreenDesc;

  @NonNull
  public final TextView waitingScreenNo;

  @NonNull
  public final Button waitingScreenYes;

  private ViewWaitingBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView animationWLtitle,
      @NonNull LottieAnimationView animationWaitingL, @NonNull TextView countdowntimertext,
      @NonNull TextView dontleaveText, @NonNull LinearLayout estimationLayout,
      @NonNull TextView waitingEstimatedText, @NonNull TextView waitingScreenDesc,
      @NonNull TextView waitingScreenNo, @NonNull Button waitingScreenYes) {
    this.rootView = rootView;
    this.animationWLtitle = animationWLtitle;
    this.animationWaitingL = animationWaitingL;
    this.countdowntimertext = countdowntimertext;
    this.dontleaveText = dontleaveText;
    this.estimationLayout = estimationLayout;
    this.waitingEstimatedText = waitingEstimatedText;
    this.waitingScreenDesc = waitingScreenDesc;
    this.waitingScreenNo = waitingScreenNo;
    this.waitingScreenYes = waitingScreenYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ViewWaitingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params here, and the
    // branch below does any attaching.
    View root = inflater.inflate(R.layout.view_waiting_bottom_layout, parent, false);
    if (attachToParent) {
      // Calling addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only the path where all nine
    // lookups succeed reaches the return.
    missingId: {
      // id is reassigned before every lookup, so after a break it names the failing view; with
      // dontleave_text and waiting_screen_no both absent, the error reports dontleave_text, which
      // is looked up first.
      id = R.id.animationWLtitle;
      TextView animationWLtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (animationWLtitle == null) {
        break missingId;
      }

      id = R.id.animationWaitingL;
      LottieAnimationView animationWaitingL = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationWaitingL == null) {
        break missingId;
      }

      id = R.id.countdowntimertext;
      TextView countdowntimertext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdowntimertext == null) {
        break missingId;
      }

      id = R.id.dontleave_text;
      TextView dontleaveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dontleaveText == null) {
        break missingId;
      }

      id = R.id.estimation_layout;
      // The nested layout is looked up by ID under the root like the leaf views, and its cast to
      // LinearLayout throws ClassCastException if the view with this ID is another type.
      LinearLayout estimationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (estimationLayout == null) {
        break missingId;
      }

      id = R.id.waiting_estimated_text;
      TextView waitingEstimatedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingEstimatedText == null) {
        break missingId;
      }

      id = R.id.waiting_screen_desc;
      TextView waitingScreenDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingScreenDesc == null) {
        break missingId;
      }

      id = R.id.waiting_screen_no;
      // The negative choice is bound as a TextView, unlike the Button bound for waiting_screen_yes
      // below; the cast type must match the view declared for this ID.
      TextView waitingScreenNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingScreenNo == null) {
        break missingId;
      }

      id = R.id.waiting_screen_yes;
      Button waitingScreenYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (waitingScreenYes == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only here, after all lookups, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ViewWaitingBottomLayoutBinding((LinearLayout) rootView, animationWLtitle,
          animationWaitingL, countdowntimertext, dontleaveText, estimationLayout,
          waitingEstimatedText, waitingScreenDesc, waitingScreenNo, waitingScreenYes);
    }
    // Converts the failing integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
