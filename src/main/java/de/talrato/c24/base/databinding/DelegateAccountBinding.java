/*
 * Inflates the delegate_account layout and gives callers typed, non-null handles to its root
 * FrameLayout and twelve child views. The constructor is private, so the static inflate method is
 * the only way to get an instance. inflate inflates the layout, attaches it to the parent if
 * asked, and looks up each child by id in a fixed order. It then either returns a binding holding
 * every view or throws, naming the first id it could not find. Callers read the public final
 * fields, or getRoot for the top view, and never receive a partly filled binding.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.bubbletextview.BubbleTextView;
import de.talrato.c24.commonui.views.chip.AssistiveChipView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class DelegateAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView accountCard;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final BlurrableTextView amount;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final AssistiveChipView consentBadge;

  @NonNull
  public final TextView consentDate;

  @NonNull
  public final BubbleTextView consentIcon;

  @NonNull
  public final FontAwesome fontAwesomeIcon;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView sharedIcon;

  /**
   * Reached only from inflate after all twelve lookups returned non-null, so no field is ever
   * null; each argument is stored unchanged in the field of the same name.
   */
  private DelegateAccountBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView accountCard,
      @NonNull ImageView accountIcon, @NonNull TextView accountName,
      @NonNull BlurrableTextView amount, @NonNull ImageView caret,
      @NonNull AssistiveChipView consentBadge, @NonNull TextView consentDate,
      @NonNull BubbleTextView consentIcon, @NonNull FontAwesome fontAwesomeIcon,
      @NonNull LottieAnimationView loading, @NonNull ImageView moreButton,
      @NonNull ImageView sharedIcon) {
    this.rootView = rootView;
    this.accountCard = accountCard;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.amount = amount;
    this.caret = caret;
    this.consentBadge = consentBadge;
    this.consentDate = consentDate;
    this.consentIcon = consentIcon;
    this.fontAwesomeIcon = fontAwesomeIcon;
    this.loading = loading;
    this.moreButton = moreButton;
    this.sharedIcon = sharedIcon;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When
   * attachToParent is false, a null parent goes straight to the inflater, which then has no parent
   * to build the root's layout params from.
   */
  @NonNull
  public static DelegateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and the cast in the return statement depends on that. The parent still supplies layout
    // params, and attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.delegate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before searching, so a break leaves id holding exactly the lookup that
    // failed, and later views are never searched. For example, if accountName is absent,
    // accountCard and accountIcon are found, id is R.id.accountName at the break, and the
    // exception names that resource.
    missingId: {
      id = R.id.accountCard;
      // The lookup searches beneath root, so a view counts only if it sits inside the inflated
      // layout.
      MaterialCardView accountCard = ViewBindings.findChildViewById(root, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(root, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(root, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.amount;
      BlurrableTextView amount = ViewBindings.findChildViewById(root, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(root, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.consentBadge;
      AssistiveChipView consentBadge = ViewBindings.findChildViewById(root, id);
      if (consentBadge == null) {
        break missingId;
      }

      id = R.id.consentDate;
      TextView consentDate = ViewBindings.findChildViewById(root, id);
      if (consentDate == null) {
        break missingId;
      }

      id = R.id.consentIcon;
      BubbleTextView consentIcon = ViewBindings.findChildViewById(root, id);
      if (consentIcon == null) {
        break missingId;
      }

      id = R.id.fontAwesomeIcon;
      FontAwesome fontAwesomeIcon = ViewBindings.findChildViewById(root, id);
      if (fontAwesomeIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(root, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.sharedIcon;
      ImageView sharedIcon = ViewBindings.findChildViewById(root, id);
      if (sharedIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DelegateAccountBinding((FrameLayout) root, accountCard, accountIcon,
          accountName, amount, caret, consentBadge, consentDate, consentIcon, fontAwesomeIcon,
          loading, moreButton, sharedIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // which view the layout lacks rather than a raw integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
