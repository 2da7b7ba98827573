/*
 * Gives typed access to the views of a consent layout whose root is a ShimmerFrameLayout. The
 * static bind method searches the inflated root for every required child by resource id, one after
 * another inside a labeled block. It either passes all of them to the private constructor or
 * throws a NullPointerException naming the first id it could not find. The constructor copies the
 * found views into public final fields that callers use directly, and getRoot hands back the same
 * root instance that was bound.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;

public final class LegalConsentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ShimmerFrameLayout; getRoot returns it without any
   * further lookup.
   */
  public final ShimmerFrameLayout rootView;

  public final LoadingButton acceptButton;

  public final LinearLayout buttonsLayout;

  public final AppCompatImageView cardIcon;

  public final LinearLayout cardLayout;

  public final TextView cardText;

  /**
   * Each of the five TermsAndConditionsView fields is required, so bind fails if the layout
   * defines fewer of these ids.
   */
  public final TermsAndConditionsView checkbox1;

  public final TermsAndConditionsView checkbox2;

  public final TermsAndConditionsView checkbox3;

  public final TermsAndConditionsView checkbox4;

  public final TermsAndConditionsView checkbox5;

  public final ActionView documentRow;

  public final ErrorTileBigView errorView;

  /**
   * Both HtmlTextView children must exist in the layout; bind checks only that each id resolves to
   * a view, not whether it is visible.
   */
  public final HtmlTextView infoTextLong;

  public final HtmlTextView infoTextShort;

  public final InfoTileView infoTile;

  public final TextView showLessTextButton;

  public final TextView showMoreTextButton;

  public final LoadingButton skipButton;

  public final TextView title;

  public final MaterialCardView topInfoTile;

  /**
   * Private and only reached through bind, so each argument has already passed a null check. The
   * argument order must match the call at the end of bind, because several parameters share a type
   * (the five checkboxes, the two HtmlTextViews, the two LoadingButtons), and a swap would still
   * compile.
   */
  private LegalConsentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LoadingButton acceptButton, @NonNull LinearLayout buttonsLayout,
      @NonNull AppCompatImageView cardIcon, @NonNull LinearLayout cardLayout,
      @NonNull TextView cardText, @NonNull TermsAndConditionsView checkbox1,
      @NonNull TermsAndConditionsView checkbox2, @NonNull TermsAndConditionsView checkbox3,
      @NonNull TermsAndConditionsView checkbox4, @NonNull TermsAndConditionsView checkbox5,
      @NonNull ActionView documentRow, @NonNull ErrorTileBigView errorView,
      @NonNull HtmlTextView infoTextLong, @NonNull HtmlTextView infoTextShort,
      @NonNull MaterialCardView infoTextTile, @NonNull InfoTileView infoTile,
      @NonNull LinearLayout legalCheckboxes, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView showLessTextButton, @NonNull TextView showMoreTextButton,
      @NonNull LoadingButton skipButton, @NonNull TextView title,
      @NonNull MaterialCardView topInfoTile) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonsLayout = buttonsLayout;
    this.cardIcon = cardIcon;
    this.cardLayout = cardLayout;
    this.cardText = cardText;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.documentRow = documentRow;
    this.errorView = errorView;
    this.infoTextLong = infoTextLong;
    this.infoTextShort = infoTextShort;
    this.infoTile = infoTile;
    this.showLessTextButton = showLessTextButton;
    this.showMoreTextButton = showMoreTextButton;
    this.skipButton = skipButton;
    this.title = title;
    this.topInfoTile = topInfoTile;
  }

  /**
   * Narrows the ViewBinding return type to ShimmerFrameLayout, so callers can use the shimmer
   * methods without a cast.
   */
  @Override
  public final ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * The variable id is overwritten before each search, so after a break it still names the view
   * that was missing. For example, with checkbox3 absent, the lookups for acceptButton through
   * checkbox2 succeed, checkbox3 returns null, and nothing after it is searched.
   */
  public static LegalConsentBinding bind(View rootView) {
    int id;
    // The labeled block has two exits: the return once all lookups succeed, or a break that skips
    // the return and falls through to the exception below.
    missingId: {
      id = R.id.acceptButton;
      LoadingButton acceptButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      AppCompatImageView cardIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      TermsAndConditionsView checkbox1 = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      TermsAndConditionsView checkbox2 = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      TermsAndConditionsView checkbox3 = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      TermsAndConditionsView checkbox4 = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      TermsAndConditionsView checkbox5 = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.documentRow;
      ActionView documentRow = (ActionView) ViewBindings.findChildViewById(rootView, id);
      if (documentRow == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorTileBigView errorView = (ErrorTileBigView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.infoTextLong;
      HtmlTextView infoTextLong = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextLong == null) {
        break missingId;
      }

      id = R.id.infoTextShort;
      HtmlTextView infoTextShort = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextShort == null) {
        break missingId;
      }

      id = R.id.infoTextTile;
      MaterialCardView infoTextTile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextTile == null) {
        break missingId;
      }

      id = R.id.infoTile;
      InfoTileView infoTile = (InfoTileView) ViewBindings.findChildViewById(rootView, id);
      if (infoTile == null) {
        break missingId;
      }

      id = R.id.legalCheckboxes;
      LinearLayout legalCheckboxes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (legalCheckboxes == null) {
        break missingId;
      }

      // The shimmer layout is the root view itself, so it needs no search or null check. Because
      // the cast runs in the middle of the sequence, a root of another class throws
      // ClassCastException here, before the lookups from showLessTextButton onward run.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.showLessTextButton;
      TextView showLessTextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showLessTextButton == null) {
        break missingId;
      }

      id = R.id.showMoreTextButton;
      TextView showMoreTextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreTextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      LoadingButton skipButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topInfoTile;
      MaterialCardView topInfoTile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (topInfoTile == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so this argument and shimmerLayout refer to
      // the same object.
      return new LegalConsentBinding((ShimmerFrameLayout) rootView, acceptButton, buttonsLayout,
          cardIcon, cardLayout, cardText, checkbox1, checkbox2, checkbox3, checkbox4, checkbox5,
          documentRow, errorView, infoTextLong, infoTextShort, infoTextTile, infoTile,
          legalCheckboxes, shimmerLayout, showLessTextButton, showMoreTextButton, skipButton, title,
          topInfoTile);
    }
    // getResourceName converts the numeric id into its resource name, so the exception tells which
    // required view the inflated layout lacks. This is the only failure path for a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
