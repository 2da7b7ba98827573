/*
 * Binds the fragment_bank_login_decoupled_case tree, whose root is a ContentSwitcherView, to
 * thirteen public view fields plus the private root. bind performs twelve id lookups and reuses
 * the root itself as switcher, so rootView and switcher hold the same object. inflate builds the
 * tree and delegates to bind; a successful bind yields a non-null reference in every field, while
 * any absent id stops at the first gap with a NullPointerException carrying that id's name.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.row.InformationIconRowView;
import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;
import de.talrato.c24.multibanking.utils.views.LoginSuccessOverlayView;

public final class FragmentBankLoginDecoupledCaseBinding implements ViewBinding {
  /**
   * Shared with switcher; getRoot returns this reference.
   */
  @NonNull
  private final ContentSwitcherView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final InfoTileView infoMessageBox;

  /**
   * A LoginSuccessOverlayView nested in this layout, typed as the custom class so callers reach it
   * without casting.
   */
  @NonNull
  public final LoginSuccessOverlayView loginSuccess;

  @NonNull
  public final C24Button nextButton;

  @NonNull
  public final TextView openAppText;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final InformationIconRowView stepOne;

  @NonNull
  public final InformationIconRowView stepTwo;

  /**
   * Not looked up by id; bind assigns the root view here, so switcher == getRoot() for every
   * instance.
   */
  @NonNull
  public final ContentSwitcherView switcher;

  @NonNull
  public final TextView title;

  private FragmentBankLoginDecoupledCaseBinding(@NonNull ContentSwitcherView rootView,
      @NonNull CardView card, @NonNull ConstraintLayout contentView,
      @NonNull TextView errorText, @NonNull InfoTileView infoMessageBox,
      @NonNull LoginSuccessOverlayView loginSuccess, @NonNull C24Button nextButton,
      @NonNull TextView openAppText, @NonNull LottieAnimationView progressBar,
      @NonNull ScrollView scrollview, @NonNull InformationIconRowView stepOne,
      @NonNull InformationIconRowView stepTwo, @NonNull ContentSwitcherView switcher,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.contentView = contentView;
    this.errorText = errorText;
    this.infoMessageBox = infoMessageBox;
    this.loginSuccess = loginSuccess;
    this.nextButton = nextButton;
    this.openAppText = openAppText;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ContentSwitcherView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankLoginDecoupledCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the root stays detached and its layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankLoginDecoupledCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so inflate returns the ContentSwitcherView root
    // that bind casts; when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_bank_login_decoupled_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankLoginDecoupledCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      // Lookups run in field order; the first failure decides which id is reported.
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoMessageBox;
      InfoTileView infoMessageBox = (InfoTileView) ViewBindings.findChildViewById(rootView, id);
      if (infoMessageBox == null) {
        break missingId;
      }

      id = R.id.loginSuccess;
      LoginSuccessOverlayView loginSuccess = (LoginSuccessOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (loginSuccess == null) {
        break missingId;
      }

      // This id is spelled next_button, and open_app_text below is also snake_case, while the
      // other ids here are camelCase; the constants must match the layout exactly.
      id = R.id.next_button;
      C24Button nextButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.open_app_text;
      TextView openAppText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openAppText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The id is progressBar but the expected type is LottieAnimationView; any other class under
      // this id throws ClassCastException.
      LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.stepOne;
      InformationIconRowView stepOne = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      InformationIconRowView stepTwo = (InformationIconRowView) ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      // Cast without a lookup, placed between stepTwo and title; a root that is not a
      // ContentSwitcherView throws ClassCastException here before title is checked.
      ContentSwitcherView switcher = (ContentSwitcherView) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both fields end up
      // referencing one view.
      return new FragmentBankLoginDecoupledCaseBinding((ContentSwitcherView) rootView, card,
          contentView, errorText, infoMessageBox, loginSuccess, nextButton, openAppText,
          progressBar, scrollview, stepOne, stepTwo, switcher, title);
    }
    // With everything up to stepTwo found and title absent, id is R.id.title and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
