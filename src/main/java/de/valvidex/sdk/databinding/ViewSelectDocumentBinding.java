/*
 * Binds the view_select_document layout, whose root is a LinearLayout, to seventeen required child
 * views of mixed types: six TextViews, four LinearLayouts, two Lottie animation views, and one
 * each of Button, ImageView, RecyclerView, FrameLayout and EditText. Both inflate overloads end in
 * bind. bind resolves the children one by one in a fixed order and builds the binding through the
 * private constructor only when all of them exist. The first id that cannot be found is reported
 * in a NullPointerException, and no binding is returned.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

/** View binding for the {@code view_select_document} in-app layout. */
public final class ViewSelectDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view to LinearLayout once every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonErrorLayout;

  @NonNull
  public final ImageView countrySearch;

  @NonNull
  public final TextView descriptionErrorLayout;

  @NonNull
  public final LinearLayout documentNotSupportedLayout;

  @NonNull
  public final TextView idSelectionContinue;

  @NonNull
  public final TextView idSelectionDocumentTitle;

  @NonNull
  public final TextView idSelectionTitle;

  @NonNull
  public final TextView idSelectionUserFeedback;

  @NonNull
  public final LottieAnimationView imageErrorLayout;

  @NonNull
  public final LinearLayout layoutCountriesSearch;

  /**
   * Bound exactly as found; nothing in this binding sets an adapter, so callers provide one before
   * the list can show rows.
   */
  @NonNull
  public final RecyclerView listCountry;

  /**
   * Only the container is bound; this binding places no content inside it.
   */
  @NonNull
  public final FrameLayout listFragment;

  @NonNull
  public final LinearLayout searchBarCountry;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout selectdocumentLayout;

  @NonNull
  public final TextView titleErrorLayout;

  @NonNull
  public final LottieAnimationView usedLogoCountryDocuments;

  /**
   * Private and reached only from bind. The seventeen child parameters include six TextViews in a
   * row, so the call in bind must list them in this exact order for each field to get its own
   * view.
   */
  private ViewSelectDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonErrorLayout, @NonNull ImageView countrySearch,
      @NonNull TextView descriptionErrorLayout,
      @NonNull LinearLayout documentNotSupportedLayout,
      @NonNull TextView idSelectionContinue,
      @NonNull TextView idSelectionDocumentTitle, @NonNull TextView idSelectionTitle,
      @NonNull TextView idSelectionUserFeedback,
      @NonNull LottieAnimationView imageErrorLayout,
      @NonNull LinearLayout layoutCountriesSearch, @NonNull RecyclerView listCountry,
      @NonNull FrameLayout listFragment, @NonNull LinearLayout searchBarCountry,
      @NonNull EditText searchText, @NonNull LinearLayout selectdocumentLayout,
      @NonNull TextView titleErrorLayout,
      @NonNull LottieAnimationView usedLogoCountryDocuments) {
    this.rootView = rootView;
    this.buttonErrorLayout = buttonErrorLayout;
    this.countrySearch = countrySearch;
    this.descriptionErrorLayout = descriptionErrorLayout;
    this.documentNotSupportedLayout = documentNotSupportedLayout;
    this.idSelectionContinue = idSelectionContinue;
    this.idSelectionDocumentTitle = idSelectionDocumentTitle;
    this.idSelectionTitle = idSelectionTitle;
    this.idSelectionUserFeedback = idSelectionUserFeedback;
    this.imageErrorLayout = imageErrorLayout;
    this.layoutCountriesSearch = layoutCountriesSearch;
    this.listCountry = listCountry;
    this.listFragment = listFragment;
    this.searchBarCountry = searchBarCountry;
    this.searchText = searchText;
    this.selectdocumentLayout = selectdocumentLayout;
    this.titleErrorLayout = titleErrorLayout;
    this.usedLogoCountryDocuments = usedLogoCountryDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout params until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root comes back instead of the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_select_document, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectDocumentBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first one missing goes into the exception.
    int id;
    // Lookups run top to bottom and each one sets id first, so a break always leaves id equal to
    // the first missing view; with three views absent, only the earliest in this order is named.
    missingId: {
      id = R.id.button_error_layout;
      // The result is cast to Button at this assignment; a view with this id but a different class
      // throws ClassCastException rather than being reported as missing.
      Button buttonErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonErrorLayout == null) {
        break missingId;
      }

      id = R.id.country_search;
      ImageView countrySearch = ViewBindings.findChildViewById(rootView, id);
      if (countrySearch == null) {
        break missingId;
      }

      id = R.id.description_error_layout;
      TextView descriptionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionErrorLayout == null) {
        break missingId;
      }

      id = R.id.document_not_supported_layout;
      LinearLayout documentNotSupportedLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentNotSupportedLayout == null) {
        break missingId;
      }

      id = R.id.id_selection_continue;
      TextView idSelectionContinue = ViewBindings.findChildViewById(rootView, id);
      if (idSelectionContinue == null) {
        break missingId;
      }

      id = R.id.id_selection_document_title;
      TextView idSelectionDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (idSelectionDocumentTitle == null) {
        break missingId;
      }

      id = R.id.id_selection_title;
      TextView idSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (idSelectionTitle == null) {
        break missingId;
      }

      id = R.id.id_selection_user_feedback;
      TextView idSelectionUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (idSelectionUserFeedback == null) {
        break missingId;
      }

      id = R.id.image_error_layout;
      LottieAnimationView imageErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorLayout == null) {
        break missingId;
      }

      id = R.id.layout_countries_search;
      LinearLayout layoutCountriesSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountriesSearch == null) {
        break missingId;
      }

      id = R.id.list_country;
      // Resolved like the other children; right after inflation there are no item views yet, so
      // this lookup only sees views declared in the layout.
      RecyclerView listCountry = ViewBindings.findChildViewById(rootView, id);
      if (listCountry == null) {
        break missingId;
      }

      id = R.id.listFragment;
      FrameLayout listFragment = ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.search_bar_country;
      LinearLayout searchBarCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCountry == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.selectdocumentLayout;
      LinearLayout selectdocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectdocumentLayout == null) {
        break missingId;
      }

      id = R.id.title_error_layout;
      TextView titleErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleErrorLayout == null) {
        break missingId;
      }

      id = R.id.used_logo_country_documents;
      // Checked last, so when this is the only missing view the message names
      // used_logo_country_documents after sixteen successful lookups.
      LottieAnimationView usedLogoCountryDocuments = ViewBindings.findChildViewById(rootView, id);
      if (usedLogoCountryDocuments == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups found a view. The root cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewSelectDocumentBinding((LinearLayout) rootView, buttonErrorLayout, countrySearch,
          descriptionErrorLayout, documentNotSupportedLayout, idSelectionContinue,
          idSelectionDocumentTitle, idSelectionTitle, idSelectionUserFeedback, imageErrorLayout,
          layoutCountriesSearch, listCountry, listFragment, searchBarCountry, searchText,
          selectdocumentLayout, titleErrorLayout, usedLogoCountryDocuments);
    }
    // Builds the message from the package:id/name form of the failing id, for example
    // package:id/search_text when only search_text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
