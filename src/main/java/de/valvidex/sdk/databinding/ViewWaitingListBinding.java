/*
 * Binds the view_waiting_list layout, rooted in a LinearLayout, to typed fields for twelve
 * children found by ID plus the root itself. Those children are a Lottie animation, a scroll view,
 * a button, a progress bar, seven text views and a nested LinearLayout. Both inflate overloads
 * create the tree and pass its root to bind. bind resolves the children in order, fills the parent
 * field directly from the root, and builds the binding only when every lookup succeeds. A lookup
 * that finds nothing ends in a NullPointerException naming that resource, so no field of a
 * returned binding is null.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class ViewWaitingListBinding implements ViewBinding {
  /**
   * Root given to bind, returned by getRoot; the public parent field points to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and set only by the private constructor, which bind calls
   * only after every lookup returned a view.
   */
  @NonNull
  public final LottieAnimationView animationWL;

  @NonNull
  public final ScrollView checkScreenScrollView;

  /**
   * Unlike the other fields, this is not a child: bind fills it by casting the root, so parent and
   * getRoot return one view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final Button vipOkWaitingList;

  @NonNull
  public final ProgressBar vipStartingProgressBar;

  @NonNull
  public final TextView vipWitinglistText1;

  @NonNull
  public final TextView vipWitinglistText2;

  @NonNull
  public final TextView vipWitinglistText3;

  @NonNull
  public final TextView vipWitinglistText4;

  @NonNull
  public final TextView vipWitinglistTextCancel;

  @NonNull
  public final TextView vipWitinglistTime;

  @NonNull
  public final TextView waitingListVipTitle;

  @NonNull
  public final LinearLayout waitingTimeLayout;

  private ViewWaitingListBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationWL,
      @NonNull ScrollView checkScreenScrollView, @NonNull LinearLayout parent,
      @NonNull Button vipOkWaitingList, @NonNull ProgressBar vipStartingProgressBar,
      @NonNull TextView vipWitinglistText1, @NonNull TextView vipWitinglistText2,
      @NonNull TextView vipWitinglistText3, @NonNull TextView vipWitinglistText4,
      @NonNull TextView vipWitinglistTextCancel, @NonNull TextView vipWitinglistTime,
      @NonNull TextView waitingListVipTitle, @NonNull LinearLayout waitingTimeLayout) {
    this.rootView = rootView;
    this.animationWL = animationWL;
    this.checkScreenScrollView = checkScreenScrollView;
    this.parent = parent;
    this.vipOkWaitingList = vipOkWaitingList;
    this.vipStartingProgressBar = vipStartingProgressBar;
    this.vipWitinglistText1 = vipWitinglistText1;
    this.vipWitinglistText2 = vipWitinglistText2;
    this.vipWitinglistText3 = vipWitinglistText3;
    this.vipWitinglistText4 = vipWitinglistText4;
    this.vipWitinglistTextCancel = vipWitinglistTextCancel;
    this.vipWitinglistTime = vipWitinglistTime;
    this.waitingListVipTitle = waitingListVipTitle;
    this.waitingTimeLayout = waitingTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so layout params come only from whatever container the
   * caller later adds the root to.
   */
  @NonNull
  public static ViewWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent argument only lets it produce matching layout
    // params, and any attaching happens in the branch below.
    View root = inflater.inflate(R.layout.view_waiting_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing ID is reported.
    int id;
    // Breaking out of this block jumps to the throw below, skipping the constructor, with id left
    // on the ID that was not found.
    missingId: {
      // id is updated before every lookup so the error can name the view: if vip_witinglist_text_2
      // and waiting_time_layout are both absent, the break at text_2 leaves id pointing to it.
      id = R.id.animationWL;
      LottieAnimationView animationWL = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationWL == null) {
        break missingId;
      }

      id = R.id.checkScreenScrollView;
      // Any view with this ID that is not a ScrollView makes the cast throw ClassCastException
      // instead of the missing-view error.
      ScrollView checkScreenScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (checkScreenScrollView == null) {
        break missingId;
      }

      // This step does no lookup and cannot take the missing-view break; a root that is not a
      // LinearLayout fails this cast before the remaining children are searched.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.vip_ok_waiting_list;
      Button vipOkWaitingList = (Button) ViewBindings.findChildViewById(rootView, id);
      if (vipOkWaitingList == null) {
        break missingId;
      }

      id = R.id.vip_starting_progressBar;
      ProgressBar vipStartingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (vipStartingProgressBar == null) {
        break missingId;
      }

      id = R.id.vip_witinglist_text_1;
      TextView vipWitinglistText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipWitinglistText1 == null) {
        break missingId;
      }

      id = R.id.vip_witinglist_text_2;
      TextView vipWitinglistText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipWitinglistText2 == null) {
        break missingId;
      }

      id = R.id.vip_witinglist_text_3;
      TextView vipWitinglistText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipWitinglistText3 == null) {
        break missingId;
      }

      id = R.id.vip_witinglist_text_4;
      TextView vipWitinglistText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipWitinglistText4 == null) {
        break missingId;
      }

      id = R.id.vip_witinglist_text_cancel;
      TextView vipWitinglistTextCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipWitinglistTextCancel == null) {
        break missingId;
      }

      id = R.id.vip_witinglist_time;
      TextView vipWitinglistTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipWitinglistTime == null) {
        break missingId;
      }

      id = R.id.waiting_list_vip_title;
      TextView waitingListVipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitingListVipTitle == null) {
        break missingId;
      }

      id = R.id.waiting_time_layout;
      // The nested layout is found by ID under the root like the leaf views, and must be declared
      // as a LinearLayout for the cast to pass.
      LinearLayout waitingTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored in
      // parent.
      return new ViewWaitingListBinding((LinearLayout) rootView, animationWL,
          checkScreenScrollView, parent, vipOkWaitingList, vipStartingProgressBar,
          vipWitinglistText1, vipWitinglistText2, vipWitinglistText3, vipWitinglistText4,
          vipWitinglistTextCancel, vipWitinglistTime, waitingListVipTitle, waitingTimeLayout);
    }
    // getResourceName converts the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
