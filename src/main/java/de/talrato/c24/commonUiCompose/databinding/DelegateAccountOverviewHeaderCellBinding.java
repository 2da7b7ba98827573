/*
 * Binds the delegate_account_overview_header_cell layout to typed fields. The two-argument inflate
 * inflates the layout unattached, takes the root itself as the card view, and then checks thirty
 * child ids one after another inside a labeled block. The first lookup that returns null breaks
 * out with its id still in id, and a NullPointerException names that id. The constructor runs only
 * when every lookup succeeds, and it keeps twenty-three of the views as fields. The three-argument
 * inflate adds optional attaching on top of the two-argument one, after the binding is complete.
 */
package de.talrato.c24.commonUiCompose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIconView;
import de.talrato.c24.commonui.views.copyabletextview.CopyableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class DelegateAccountOverviewHeaderCellBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. inflate casts it to MaterialCardView, so the layout
   * must have a MaterialCardView at its top, or inflation fails with ClassCastException.
   */
  public final MaterialCardView root;

  public final AppCompatImageView accountIcon;

  public final TextView accountName;

  /**
   * Same object as root: inflate assigns the cast root here instead of looking up a child, so
   * cardView and root always refer to one view.
   */
  public final MaterialCardView cardView;

  public final TextView accountSubTitle;

  public final TextView accountType;

  public final LinearLayout accountTypeLine;

  public final TextView accountUser;

  public final LinearLayout accountUserLine;

  public final ImageView activeUsageInfo;

  public final LinearLayout activeUsageLine;

  public final TextView activeUsageText;

  public final LinearLayout bankLine;

  public final TextView bankName;

  public final CopyableTextView bic;

  public final CopyableTextView iban;

  public final TextView maritalStatus;

  public final ImageView maritalStatusIcon;

  public final LinearLayout maritalStatusLine;

  public final PocketIconView pocketIcon;

  public final CopyableTextView purpose;

  public final FontAwesome qrIcon;

  public final AppCompatImageView shareButton;

  /**
   * Takes root, cardView and the thirty looked-up views. Nine of those (accountHeaderLine,
   * accountTypSubTitle, accountUserSubtitle, activeUsageTitle, bankSubtitle, barrierEnd,
   * iconField, maritalStatusSubTitle, rootLayout) must exist for inflation to succeed, but they
   * are not stored.
   */
  private DelegateAccountOverviewHeaderCellBinding(@NonNull MaterialCardView root,
      @NonNull LinearLayout accountHeaderLine, @NonNull AppCompatImageView accountIcon,
      @NonNull TextView accountName, @NonNull MaterialCardView cardView,
      @NonNull TextView accountSubTitle, @NonNull TextView accountTypSubTitle,
      @NonNull TextView accountType, @NonNull LinearLayout accountTypeLine,
      @NonNull TextView accountUser, @NonNull LinearLayout accountUserLine,
      @NonNull TextView accountUserSubtitle, @NonNull ImageView activeUsageInfo,
      @NonNull LinearLayout activeUsageLine, @NonNull TextView activeUsageText,
      @NonNull TextView activeUsageTitle, @NonNull LinearLayout bankLine,
      @NonNull TextView bankName, @NonNull TextView bankSubtitle,
      @NonNull Barrier barrierEnd, @NonNull CopyableTextView bic,
      @NonNull CopyableTextView iban, @NonNull FrameLayout iconField,
      @NonNull TextView maritalStatus, @NonNull ImageView maritalStatusIcon,
      @NonNull LinearLayout maritalStatusLine, @NonNull TextView maritalStatusSubTitle,
      @NonNull PocketIconView pocketIcon, @NonNull CopyableTextView purpose,
      @NonNull FontAwesome qrIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView shareButton) {
    this.root = root;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.cardView = cardView;
    this.accountSubTitle = accountSubTitle;
    this.accountType = accountType;
    this.accountTypeLine = accountTypeLine;
    this.accountUser = accountUser;
    this.accountUserLine = accountUserLine;
    this.activeUsageInfo = activeUsageInfo;
    this.activeUsageLine = activeUsageLine;
    this.activeUsageText = activeUsageText;
    this.bankLine = bankLine;
    this.bankName = bankName;
    this.bic = bic;
    this.iban = iban;
    this.maritalStatus = maritalStatus;
    this.maritalStatusIcon = maritalStatusIcon;
    this.maritalStatusLine = maritalStatusLine;
    this.pocketIcon = pocketIcon;
    this.purpose = purpose;
    this.qrIcon = qrIcon;
    this.shareButton = shareButton;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Inflates against parent and attaches the root to it when attachToParent is true.
   */
  public static DelegateAccountOverviewHeaderCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DelegateAccountOverviewHeaderCellBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true, because addView is called on it. The
    // root is added only after the two-argument inflate has returned a complete binding, so a
    // missing view never leaves a partial cell inside parent.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static DelegateAccountOverviewHeaderCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // With attachToRoot false, parent only provides layout parameters and the view is not added;
    // all lookups below search this returned root.
    View root = inflater.inflate(de.c24.bankapp.R.layout.delegate_account_overview_header_cell, parent, false);
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // because only the first null one reaches the message.
      id = R.id.accountHeaderLine;
      LinearLayout accountHeaderLine = (LinearLayout) ViewBindings.findChildViewById(root, R.id.accountHeaderLine);
      if (accountHeaderLine == null) {
        break missingId;
      }
      id = R.id.accountIcon;
      AppCompatImageView accountIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.accountIcon);
      if (accountIcon == null) {
        break missingId;
      }
      id = R.id.accountName;
      TextView accountName = (TextView) ViewBindings.findChildViewById(root, R.id.accountName);
      if (accountName == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as cardView. The cast succeeds only
      // if the layout's top view is a MaterialCardView, and it throws ClassCastException
      // otherwise.
      MaterialCardView cardView = (MaterialCardView) root;

      id = R.id.accountSubTitle;
      TextView accountSubTitle = (TextView) ViewBindings.findChildViewById(root, R.id.accountSubTitle);
      if (accountSubTitle == null) {
        break missingId;
      }
      id = R.id.accountTypSubTitle;
      TextView accountTypSubTitle = (TextView) ViewBindings.findChildViewById(root, R.id.accountTypSubTitle);
      if (accountTypSubTitle == null) {
        break missingId;
      }
      id = R.id.accountType;
      TextView accountType = (TextView) ViewBindings.findChildViewById(root, R.id.accountType);
      if (accountType == null) {
        break missingId;
      }
      id = R.id.accountTypeLine;
      LinearLayout accountTypeLine = (LinearLayout) ViewBindings.findChildViewById(root, R.id.accountTypeLine);
      if (accountTypeLine == null) {
        break missingId;
      }
      id = R.id.accountUser;
      TextView accountUser = (TextView) ViewBindings.findChildViewById(root, R.id.accountUser);
      if (accountUser == null) {
        break missingId;
      }
      id = R.id.accountUserLine;
      LinearLayout accountUserLine = (LinearLayout) ViewBindings.findChildViewById(root, R.id.accountUserLine);
      if (accountUserLine == null) {
        break missingId;
      }
      id = R.id.accountUserSubtitle;
      TextView accountUserSubtitle = (TextView) ViewBindings.findChildViewById(root, R.id.accountUserSubtitle);
      if (accountUserSubtitle == null) {
        break missingId;
      }
      id = R.id.activeUsageInfo;
      ImageView activeUsageInfo = (ImageView) ViewBindings.findChildViewById(root, R.id.activeUsageInfo);
      if (activeUsageInfo == null) {
        break missingId;
      }
      id = R.id.activeUsageLine;
      LinearLayout activeUsageLine = (LinearLayout) ViewBindings.findChildViewById(root, R.id.activeUsageLine);
      if (activeUsageLine == null) {
        break missingId;
      }
      id = R.id.activeUsageText;
      TextView activeUsageText = (TextView) ViewBindings.findChildViewById(root, R.id.activeUsageText);
      if (activeUsageText == null) {
        break missingId;
      }
      id = R.id.activeUsageTitle;
      TextView activeUsageTitle = (TextView) ViewBindings.findChildViewById(root, R.id.activeUsageTitle);
      if (activeUsageTitle == null) {
        break missingId;
      }
      id = R.id.bankLine;
      LinearLayout bankLine = (LinearLayout) ViewBindings.findChildViewById(root, R.id.bankLine);
      if (bankLine == null) {
        break missingId;
      }
      id = R.id.bankName;
      TextView bankName = (TextView) ViewBindings.findChildViewById(root, R.id.bankName);
      if (bankName == null) {
        break missingId;
      }
      id = R.id.bankSubtitle;
      TextView bankSubtitle = (TextView) ViewBindings.findChildViewById(root, R.id.bankSubtitle);
      if (bankSubtitle == null) {
        break missingId;
      }
      // Views kept in no field, such as this barrier, still abort inflation when absent, since
      // each one is checked exactly like the stored views.
      id = R.id.barrierEnd;
      Barrier barrierEnd = (Barrier) ViewBindings.findChildViewById(root, R.id.barrierEnd);
      if (barrierEnd == null) {
        break missingId;
      }
      id = R.id.bic;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // so it never reaches the missing-id path below.
      CopyableTextView bic = (CopyableTextView) ViewBindings.findChildViewById(root, R.id.bic);
      if (bic == null) {
        break missingId;
      }
      id = R.id.iban;
      CopyableTextView iban = (CopyableTextView) ViewBindings.findChildViewById(root, R.id.iban);
      if (iban == null) {
        break missingId;
      }
      id = R.id.iconField;
      FrameLayout iconField = (FrameLayout) ViewBindings.findChildViewById(root, R.id.iconField);
      if (iconField == null) {
        break missingId;
      }
      id = R.id.maritalStatus;
      TextView maritalStatus = (TextView) ViewBindings.findChildViewById(root, R.id.maritalStatus);
      if (maritalStatus == null) {
        break missingId;
      }
      id = R.id.maritalStatusIcon;
      ImageView maritalStatusIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.maritalStatusIcon);
      if (maritalStatusIcon == null) {
        break missingId;
      }
      id = R.id.maritalStatusLine;
      LinearLayout maritalStatusLine = (LinearLayout) ViewBindings.findChildViewById(root, R.id.maritalStatusLine);
      if (maritalStatusLine == null) {
        break missingId;
      }
      id = R.id.maritalStatusSubTitle;
      TextView maritalStatusSubTitle = (TextView) ViewBindings.findChildViewById(root, R.id.maritalStatusSubTitle);
      if (maritalStatusSubTitle == null) {
        break missingId;
      }
      id = R.id.pocketIcon;
      PocketIconView pocketIcon = (PocketIconView) ViewBindings.findChildViewById(root, R.id.pocketIcon);
      if (pocketIcon == null) {
        break missingId;
      }
      id = R.id.purpose;
      CopyableTextView purpose = (CopyableTextView) ViewBindings.findChildViewById(root, R.id.purpose);
      if (purpose == null) {
        break missingId;
      }
      id = R.id.qrIcon;
      FontAwesome qrIcon = (FontAwesome) ViewBindings.findChildViewById(root, R.id.qrIcon);
      if (qrIcon == null) {
        break missingId;
      }
      // Looked up and checked like the others but then dropped. Because it is cast to
      // ConstraintLayout, it cannot be the MaterialCardView root.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.shareButton;
      AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.shareButton);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. root is cast again here, so the
      // first argument is the same object already held in cardView.
      return new DelegateAccountOverviewHeaderCellBinding((MaterialCardView) root, accountHeaderLine, accountIcon, accountName, cardView, accountSubTitle, accountTypSubTitle, accountType, accountTypeLine, accountUser, accountUserLine, accountUserSubtitle, activeUsageInfo, activeUsageLine, activeUsageText, activeUsageTitle, bankLine, bankName, bankSubtitle, barrierEnd, bic, iban, iconField, maritalStatus, maritalStatusIcon, maritalStatusLine, maritalStatusSubTitle, pocketIcon, purpose, qrIcon, rootLayout, shareButton);
    }
    // Example: if accountHeaderLine through iconField are found but maritalStatus is absent, id
    // holds R.id.maritalStatus. The message then ends with that id's package:id/maritalStatus
    // resource name, and the remaining ids are not checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
