/*
 * Binds the activity_entry layout, whose root is a RelativeLayout, to an object holding twenty-one
 * required child views. The root is exposed twice: as the private rootView and as the public
 * parent field. inflate creates the view tree and hands its root to bind. bind fetches the
 * children in a fixed order, keeping in id the id currently being looked up, and on the first
 * absent one it leaves its labeled block and throws with that id's resource name. Only after every
 * lookup succeeds does the private constructor receive all views, so a returned binding never has
 * a null field.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;
import de.valvidex.sdk.util.UI_AnimationView;

public final class ActivityEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the same object as the public parent field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView arrowChooserEid;

  @NonNull
  public final LottieAnimationView arrowChooserVip;

  @NonNull
  public final LinearLayout chooserBackgroundEid;

  @NonNull
  public final LinearLayout chooserBackgroundVi;

  @NonNull
  public final TextView chooserPageEidDesc;

  @NonNull
  public final TextView chooserPageEidTime;

  @NonNull
  public final TextView chooserPageEidTitle;

  @NonNull
  public final TextView chooserPageTitle;

  @NonNull
  public final TextView chooserPageVidDesc;

  @NonNull
  public final TextView chooserPageVidTime;

  @NonNull
  public final TextView chooserPageVidTitle;

  @NonNull
  public final LottieAnimationView eidAnimation;

  @NonNull
  public final LinearLayout eidIdentLayout;

  /**
   * Typed as UI_AnimationView from de.valvidex.sdk.util. bind casts the view under R.id.icon to
   * this type, so a view of any other class there throws ClassCastException.
   */
  @NonNull
  public final UI_AnimationView icon;

  @NonNull
  public final LinearLayout idmethodLayout;

  @NonNull
  public final FrameLayout idnowProgressBar;

  /**
   * Same object as rootView. bind casts the root itself rather than searching for a child, so this
   * field needs no lookup and can never be the missing view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LottieAnimationView poweredByIdnowProgress;

  @NonNull
  public final LottieAnimationView progressGif;

  @NonNull
  public final LottieAnimationView usedLogoEid;

  @NonNull
  public final LinearLayout videoIdentLayout;

  @NonNull
  public final LottieAnimationView videoidentAnimation;

  /**
   * Private, so only bind creates instances. The argument order must match the call at the end of
   * bind: long runs of parameters share a type (seven TextViews in a row, for example), and a swap
   * would compile without error.
   */
  private ActivityEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView arrowChooserEid,
      @NonNull LottieAnimationView arrowChooserVip, @NonNull LinearLayout chooserBackgroundEid,
      @NonNull LinearLayout chooserBackgroundVi, @NonNull TextView chooserPageEidDesc,
      @NonNull TextView chooserPageEidTime, @NonNull TextView chooserPageEidTitle,
      @NonNull TextView chooserPageTitle, @NonNull TextView chooserPageVidDesc,
      @NonNull TextView chooserPageVidTime, @NonNull TextView chooserPageVidTitle,
      @NonNull LottieAnimationView eidAnimation, @NonNull LinearLayout eidIdentLayout,
      @NonNull UI_AnimationView icon, @NonNull LinearLayout idmethodLayout,
      @NonNull FrameLayout idnowProgressBar, @NonNull RelativeLayout parent,
      @NonNull LottieAnimationView poweredByIdnowProgress,
      @NonNull LottieAnimationView progressGif, @NonNull LottieAnimationView usedLogoEid,
      @NonNull LinearLayout videoIdentLayout,
      @NonNull LottieAnimationView videoidentAnimation) {
    this.rootView = rootView;
    this.arrowChooserEid = arrowChooserEid;
    this.arrowChooserVip = arrowChooserVip;
    this.chooserBackgroundEid = chooserBackgroundEid;
    this.chooserBackgroundVi = chooserBackgroundVi;
    this.chooserPageEidDesc = chooserPageEidDesc;
    this.chooserPageEidTime = chooserPageEidTime;
    this.chooserPageEidTitle = chooserPageEidTitle;
    this.chooserPageTitle = chooserPageTitle;
    this.chooserPageVidDesc = chooserPageVidDesc;
    this.chooserPageVidTime = chooserPageVidTime;
    this.chooserPageVidTitle = chooserPageVidTitle;
    this.eidAnimation = eidAnimation;
    this.eidIdentLayout = eidIdentLayout;
    this.icon = icon;
    this.idmethodLayout = idmethodLayout;
    this.idnowProgressBar = idnowProgressBar;
    this.parent = parent;
    this.poweredByIdnowProgress = poweredByIdnowProgress;
    this.progressGif = progressGif;
    this.usedLogoEid = usedLogoEid;
    this.videoIdentLayout = videoIdentLayout;
    this.videoidentAnimation = videoidentAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the view passed to bind, not a child, and never the parent it was inflated into.
    return rootView;
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root carries no container layout params until someone
    // adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entry, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that inflate derived from parent, so the root gets the
      // sizes declared in the layout file.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the return, so control reaches the throw below with id set to the view that
    // was not found. For example, if the first three lookups succeed but chooser_background_vi is
    // absent, id is R.id.chooser_background_vi, and nothing after it is searched.
    missingId: {
      id = R.id.arrow_chooser_eid;
      // findChildViewById searches the descendants of rootView, excluding rootView itself. The
      // cast runs before the null check, so a view of the wrong class under this id throws
      // ClassCastException rather than being reported as missing.
      LottieAnimationView arrowChooserEid = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (arrowChooserEid == null) {
        break missingId;
      }

      id = R.id.arrow_chooser_vip;
      LottieAnimationView arrowChooserVip = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (arrowChooserVip == null) {
        break missingId;
      }

      id = R.id.chooser_background_eid;
      LinearLayout chooserBackgroundEid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooserBackgroundEid == null) {
        break missingId;
      }

      id = R.id.chooser_background_vi;
      LinearLayout chooserBackgroundVi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooserBackgroundVi == null) {
        break missingId;
      }

      id = R.id.chooser_page_eid_desc;
      TextView chooserPageEidDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooserPageEidDesc == null) {
        break missingId;
      }

      id = R.id.chooser_page_eid_time;
      TextView chooserPageEidTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooserPageEidTime == null) {
        break missingId;
      }

      id = R.id.chooser_page_eid_title;
      TextView chooserPageEidTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooserPageEidTitle == null) {
        break missingId;
      }

      id = R.id.chooser_page_title;
      TextView chooserPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooserPageTitle == null) {
        break missingId;
      }

      id = R.id.chooser_page_vid_desc;
      TextView chooserPageVidDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooserPageVidDesc == null) {
        break missingId;
      }

      id = R.id.chooser_page_vid_time;
      TextView chooserPageVidTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooserPageVidTime == null) {
        break missingId;
      }

      id = R.id.chooser_page_vid_title;
      TextView chooserPageVidTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooserPageVidTitle == null) {
        break missingId;
      }

      id = R.id.eidAnimation;
      LottieAnimationView eidAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (eidAnimation == null) {
        break missingId;
      }

      id = R.id.eidIdentLayout;
      LinearLayout eidIdentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eidIdentLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      UI_AnimationView icon = (UI_AnimationView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.idmethod_layout;
      LinearLayout idmethodLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idmethodLayout == null) {
        break missingId;
      }

      id = R.id.idnowProgressBar;
      FrameLayout idnowProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (idnowProgressBar == null) {
        break missingId;
      }

      // This cast runs partway through the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the remaining views are checked. id is not reassigned because
      // the root is never searched for.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.powered_by_idnow_progress;
      LottieAnimationView poweredByIdnowProgress = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (poweredByIdnowProgress == null) {
        break missingId;
      }

      id = R.id.progress_gif;
      LottieAnimationView progressGif = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressGif == null) {
        break missingId;
      }

      id = R.id.used_logo_eid;
      LottieAnimationView usedLogoEid = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (usedLogoEid == null) {
        break missingId;
      }

      id = R.id.videoIdentLayout;
      LinearLayout videoIdentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoIdentLayout == null) {
        break missingId;
      }

      id = R.id.videoidentAnimation;
      LottieAnimationView videoidentAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (videoidentAnimation == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the one object stored in rootView and
      // parent.
      return new ActivityEntryBinding((RelativeLayout) rootView, arrowChooserEid, arrowChooserVip,
          chooserBackgroundEid, chooserBackgroundVi, chooserPageEidDesc, chooserPageEidTime,
          chooserPageEidTitle, chooserPageTitle, chooserPageVidDesc, chooserPageVidTime,
          chooserPageVidTitle, eidAnimation, eidIdentLayout, icon, idmethodLayout, idnowProgressBar,
          parent, poweredByIdnowProgress, progressGif, usedLogoEid, videoIdentLayout,
          videoidentAnimation);
    }
    // The id still holds the value from the failed step and is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the rule that every public field of a binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
