/*
 * Binds the view_overlay layout to typed, final fields so callers reach each widget without their
 * own findViewById calls. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind, and bind can also be given a tree inflated elsewhere. bind looks up
 * each required child by id in field order, casts it to the declared type and passes all of them
 * to the private constructor in one call. If any child is absent, no binding is created and bind
 * throws a NullPointerException naming the first missing id.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.valvidex.sdk.R;
import de.valvidex.sdk.views.ESignConsentView;
import de.valvidex.sdk.views.PDFWebView;
import de.valvidex.sdk.views.SignContractView;

/**
 * Holds the overlay root plus one final reference per required child; the constructor is private,
 * so instances come only from bind and every field points into the same inflated tree.
 */
public final class ViewOverlayBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot and typed RelativeLayout, so bind casts
   * whatever root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type under this id without a cast;
   * eSignSeparator is handled the same way.
   */
  @NonNull
  public final View bufferView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final TextView declineContractTextView;

  /**
   * ESignConsentView, PDFWebView and SignContractView are SDK view classes; bind casts to each, so
   * the layout must place that class or a subclass under the matching id.
   */
  @NonNull
  public final ESignConsentView eSignConsentView;

  @NonNull
  public final View eSignSeparator;

  @NonNull
  public final LinearLayout eSignatureCheckBoxButtonContainer;

  @NonNull
  public final LinearLayout eSignatureCheckBoxContainer;

  @NonNull
  public final Button eSigningButtonCancel;

  @NonNull
  public final ImageView eSigningButtonCheckDocument;

  @NonNull
  public final ImageView eSigningButtonHideDocument;

  @NonNull
  public final Button eSigningButtonNext;

  @NonNull
  public final RelativeLayout eSigningExpandViewContainer;

  @NonNull
  public final RelativeLayout eSigningNativeContainer;

  @NonNull
  public final RelativeLayout eSigningNativeContent;

  @NonNull
  public final RelativeLayout eSigningProgressContainer;

  @NonNull
  public final TextView eSigningProgressTextView;

  @NonNull
  public final LinearLayout eSigningSuccessContainer;

  @NonNull
  public final TextView eSigningTextViewHeader;

  @NonNull
  public final RelativeLayout eSigningWebViewContainer;

  /**
   * Declared RelativeLayout despite the name; the lookup in bind casts to RelativeLayout, so the
   * field type follows the layout element under this id, not the name.
   */
  @NonNull
  public final RelativeLayout linearLayoutSignatureButtons;

  @NonNull
  public final WebView openTrustWebView;

  @NonNull
  public final WebView openTrustWebViewTC;

  @NonNull
  public final PDFWebView pdfWebView;

  @NonNull
  public final TextView progressBarDescription;

  @NonNull
  public final TextView progressBarHeadline;

  @NonNull
  public final ProgressBar progressBarLoadingContract;

  /**
   * Typed Button although named like a text view; bind casts to Button, which the element under
   * showContractTextView must satisfy.
   */
  @NonNull
  public final Button showContractTextView;

  @NonNull
  public final SignContractView signContractView;

  /**
   * Bound from the snake-case id view_background_progress; it is the one field here whose name
   * differs from its id, so bind refers to R.id.view_background_progress.
   */
  @NonNull
  public final LinearLayout viewBackgroundProgress;

  private ViewOverlayBinding(@NonNull RelativeLayout rootView, @NonNull View bufferView,
      @NonNull Button buttonNext, @NonNull LinearLayout buttonView,
      @NonNull ImageView contentView, @NonNull TextView declineContractTextView,
      @NonNull ESignConsentView eSignConsentView, @NonNull View eSignSeparator,
      @NonNull LinearLayout eSignatureCheckBoxButtonContainer,
      @NonNull LinearLayout eSignatureCheckBoxContainer,
      @NonNull Button eSigningButtonCancel,
      @NonNull ImageView eSigningButtonCheckDocument,
      @NonNull ImageView eSigningButtonHideDocument, @NonNull Button eSigningButtonNext,
      @NonNull RelativeLayout eSigningExpandViewContainer,
      @NonNull RelativeLayout eSigningNativeContainer,
      @NonNull RelativeLayout eSigningNativeContent,
      @NonNull RelativeLayout eSigningProgressContainer,
      @NonNull TextView eSigningProgressTextView,
      @NonNull LinearLayout eSigningSuccessContainer,
      @NonNull TextView eSigningTextViewHeader,
      @NonNull RelativeLayout eSigningWebViewContainer,
      @NonNull RelativeLayout linearLayoutSignatureButtons,
      @NonNull WebView openTrustWebView, @NonNull WebView openTrustWebViewTC,
      @NonNull PDFWebView pdfWebView, @NonNull TextView progressBarDescription,
      @NonNull TextView progressBarHeadline,
      @NonNull ProgressBar progressBarLoadingContract, @NonNull Button showContractTextView,
      @NonNull SignContractView signContractView,
      @NonNull LinearLayout viewBackgroundProgress) {
    this.rootView = rootView;
    this.bufferView = bufferView;
    this.buttonNext = buttonNext;
    this.buttonView = buttonView;
    this.contentView = contentView;
    this.declineContractTextView = declineContractTextView;
    this.eSignConsentView = eSignConsentView;
    this.eSignSeparator = eSignSeparator;
    this.eSignatureCheckBoxButtonContainer = eSignatureCheckBoxButtonContainer;
    this.eSignatureCheckBoxContainer = eSignatureCheckBoxContainer;
    this.eSigningButtonCancel = eSigningButtonCancel;
    this.eSigningButtonCheckDocument = eSigningButtonCheckDocument;
    this.eSigningButtonHideDocument = eSigningButtonHideDocument;
    this.eSigningButtonNext = eSigningButtonNext;
    this.eSigningExpandViewContainer = eSigningExpandViewContainer;
    this.eSigningNativeContainer = eSigningNativeContainer;
    this.eSigningNativeContent = eSigningNativeContent;
    this.eSigningProgressContainer = eSigningProgressContainer;
    this.eSigningProgressTextView = eSigningProgressTextView;
    this.eSigningSuccessContainer = eSigningSuccessContainer;
    this.eSigningTextViewHeader = eSigningTextViewHeader;
    this.eSigningWebViewContainer = eSigningWebViewContainer;
    this.linearLayoutSignatureButtons = linearLayoutSignatureButtons;
    this.openTrustWebView = openTrustWebView;
    this.openTrustWebViewTC = openTrustWebViewTC;
    this.pdfWebView = pdfWebView;
    this.progressBarDescription = progressBarDescription;
    this.progressBarHeadline = progressBarHeadline;
    this.progressBarLoadingContract = progressBarLoadingContract;
    this.showContractTextView = showContractTextView;
    this.signContractView = signContractView;
    this.viewBackgroundProgress = viewBackgroundProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so every child field is a descendant of it.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * resolve against and the caller must add the view itself.
   */
  @NonNull
  public static ViewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root; with true LayoutInflater would
    // return parent instead, and bind would search under the wrong view. parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.view_overlay, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent reaches addView
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children through ViewBindings.findChildViewById one id at a time, in the same order
   * as the fields, and returns a binding only when every lookup succeeds.
   */
  @NonNull
  public static ViewOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // break missingId skips the constructor call and falls through to the throw below, with id
    // still holding the lookup that failed; for example, if bufferView and buttonNext are found
    // but buttonView is not, id equals R.id.buttonView when the block exits.
    missingId: {
      id = R.id.bufferView;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup, so a leaf view passed to bind fails here with bufferView named as
      // missing.
      View bufferView = ViewBindings.findChildViewById(rootView, id);
      if (bufferView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      // Each cast throws ClassCastException if the view under that id has another type; that
      // failure is not turned into the missing-view message.
      Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonView;
      LinearLayout buttonView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ImageView contentView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.declineContractTextView;
      TextView declineContractTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (declineContractTextView == null) {
        break missingId;
      }

      id = R.id.eSignConsentView;
      ESignConsentView eSignConsentView = (ESignConsentView) ViewBindings.findChildViewById(rootView, id);
      if (eSignConsentView == null) {
        break missingId;
      }

      id = R.id.eSignSeparator;
      View eSignSeparator = ViewBindings.findChildViewById(rootView, id);
      if (eSignSeparator == null) {
        break missingId;
      }

      id = R.id.eSignatureCheckBoxButtonContainer;
      LinearLayout eSignatureCheckBoxButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSignatureCheckBoxButtonContainer == null) {
        break missingId;
      }

      id = R.id.eSignatureCheckBoxContainer;
      LinearLayout eSignatureCheckBoxContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSignatureCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.eSigningButtonCancel;
      Button eSigningButtonCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (eSigningButtonCancel == null) {
        break missingId;
      }

      id = R.id.eSigningButtonCheckDocument;
      ImageView eSigningButtonCheckDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eSigningButtonCheckDocument == null) {
        break missingId;
      }

      id = R.id.eSigningButtonHideDocument;
      ImageView eSigningButtonHideDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eSigningButtonHideDocument == null) {
        break missingId;
      }

      id = R.id.eSigningButtonNext;
      Button eSigningButtonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (eSigningButtonNext == null) {
        break missingId;
      }

      id = R.id.eSigningExpandViewContainer;
      RelativeLayout eSigningExpandViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSigningExpandViewContainer == null) {
        break missingId;
      }

      id = R.id.eSigningNativeContainer;
      RelativeLayout eSigningNativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSigningNativeContainer == null) {
        break missingId;
      }

      id = R.id.eSigningNativeContent;
      RelativeLayout eSigningNativeContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSigningNativeContent == null) {
        break missingId;
      }

      id = R.id.eSigningProgressContainer;
      RelativeLayout eSigningProgressContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSigningProgressContainer == null) {
        break missingId;
      }

      id = R.id.eSigningProgressTextView;
      TextView eSigningProgressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eSigningProgressTextView == null) {
        break missingId;
      }

      id = R.id.eSigningSuccessContainer;
      LinearLayout eSigningSuccessContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSigningSuccessContainer == null) {
        break missingId;
      }

      id = R.id.eSigningTextViewHeader;
      TextView eSigningTextViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eSigningTextViewHeader == null) {
        break missingId;
      }

      id = R.id.eSigningWebViewContainer;
      RelativeLayout eSigningWebViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eSigningWebViewContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutSignatureButtons;
      RelativeLayout linearLayoutSignatureButtons = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSignatureButtons == null) {
        break missingId;
      }

      id = R.id.openTrustWebView;
      WebView openTrustWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (openTrustWebView == null) {
        break missingId;
      }

      id = R.id.openTrustWebViewTC;
      WebView openTrustWebViewTC = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (openTrustWebViewTC == null) {
        break missingId;
      }

      id = R.id.pdfWebView;
      PDFWebView pdfWebView = (PDFWebView) ViewBindings.findChildViewById(rootView, id);
      if (pdfWebView == null) {
        break missingId;
      }

      id = R.id.progressBarDescription;
      TextView progressBarDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarDescription == null) {
        break missingId;
      }

      id = R.id.progressBarHeadline;
      TextView progressBarHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeadline == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingContract;
      ProgressBar progressBarLoadingContract = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingContract == null) {
        break missingId;
      }

      id = R.id.showContractTextView;
      Button showContractTextView = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showContractTextView == null) {
        break missingId;
      }

      id = R.id.signContractView;
      SignContractView signContractView = (SignContractView) ViewBindings.findChildViewById(rootView, id);
      if (signContractView == null) {
        break missingId;
      }

      id = R.id.view_background_progress;
      LinearLayout viewBackgroundProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundProgress == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast can still throw ClassCastException
      // if bind was handed a view that is not a RelativeLayout.
      return new ViewOverlayBinding((RelativeLayout) rootView, bufferView, buttonNext, buttonView,
          contentView, declineContractTextView, eSignConsentView, eSignSeparator,
          eSignatureCheckBoxButtonContainer, eSignatureCheckBoxContainer, eSigningButtonCancel,
          eSigningButtonCheckDocument, eSigningButtonHideDocument, eSigningButtonNext,
          eSigningExpandViewContainer, eSigningNativeContainer, eSigningNativeContent,
          eSigningProgressContainer, eSigningProgressTextView, eSigningSuccessContainer,
          eSigningTextViewHeader, eSigningWebViewContainer, linearLayoutSignatureButtons,
          openTrustWebView, openTrustWebViewTC, pdfWebView, progressBarDescription,
          progressBarHeadline, progressBarLoadingContract, showContractTextView, signContractView,
          viewBackgroundProgress);
    }
    // getResourceName renders the numeric id in its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the id is unknown to the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout surfaces to callers of bind or inflate as this unchecked
    // NullPointerException rather than as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
