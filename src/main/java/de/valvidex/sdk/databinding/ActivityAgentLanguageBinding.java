/*
 * Gives typed access to the views of the activity_agent_language layout, so callers skip repeated
 * id lookups and casts. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated view straight to bind. bind looks up the
 * eighteen required child views by id, stops at the first absent one and throws with that id's
 * resource name. Only when all are found does it hand every view to the private constructor. The
 * resulting object only reads: each field is final, and getRoot returns the same layout root on
 * every call.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

public final class ActivityAgentLanguageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with the narrowed ConstraintLayout
   * type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LottieAnimationView agentAnimationList;

  @NonNull
  public final TextView agentLanguageTextList;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id; bind looks it up and
   * requires it like any other child.
   */
  @NonNull
  public final Group animationUnderListGroup;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final LinearLayout chooseLanguageLayout;

  @NonNull
  public final TextView choosePreferredLanguage;

  @NonNull
  public final Button continueButton;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast, and this
   * lookup can never fail with ClassCastException.
   */
  @NonNull
  public final View expandingView;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final Group listGroup;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final TextView poweredByView;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final Group selectedItemGroup;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final View spacerView;

  private ActivityAgentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull LottieAnimationView agentAnimationList,
      @NonNull TextView agentLanguageTextList, @NonNull Group animationUnderListGroup,
      @NonNull TextView changeLanguage, @NonNull LinearLayout chooseLanguageLayout,
      @NonNull TextView choosePreferredLanguage, @NonNull Button continueButton,
      @NonNull View expandingView, @NonNull RecyclerView languageList,
      @NonNull Group listGroup, @NonNull LinearLayout listLinearLayout,
      @NonNull LottieAnimationView logo, @NonNull TextView poweredByView,
      @NonNull Button quitButton, @NonNull Group selectedItemGroup,
      @NonNull TextView selectedLanguage, @NonNull View spacerView) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.agentAnimationList = agentAnimationList;
    this.agentLanguageTextList = agentLanguageTextList;
    this.animationUnderListGroup = animationUnderListGroup;
    this.changeLanguage = changeLanguage;
    this.chooseLanguageLayout = chooseLanguageLayout;
    this.choosePreferredLanguage = choosePreferredLanguage;
    this.continueButton = continueButton;
    this.expandingView = expandingView;
    this.languageList = languageList;
    this.listGroup = listGroup;
    this.listLinearLayout = listLinearLayout;
    this.logo = logo;
    this.poweredByView = poweredByView;
    this.quitButton = quitButton;
    this.selectedItemGroup = selectedItemGroup;
    this.selectedLanguage = selectedLanguage;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, after its cast to ConstraintLayout; the covariant
    // return type saves callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAgentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent; bind
    // needs that root, so attaching is done separately below. With a non-null parent, the root
    // still gets layout params derived from it.
    View root = inflater.inflate(R.layout.activity_agent_language, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, so a
      // parent is required whenever attachment is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if actionIcon and agentAnimationList exist but agentLanguageTextList
    // does not, the third check breaks with id equal to R.id.agentLanguageTextList. Later views
    // are never looked up, so only the first missing id is reported.
    missingId: {
      id = R.id.actionIcon;
      // findChildViewById searches the children of rootView, not rootView itself. A view of the
      // wrong class under this id fails the cast with ClassCastException before the null check is
      // reached.
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.agentAnimationList;
      LottieAnimationView agentAnimationList = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (agentAnimationList == null) {
        break missingId;
      }

      id = R.id.agentLanguageTextList;
      TextView agentLanguageTextList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agentLanguageTextList == null) {
        break missingId;
      }

      id = R.id.animationUnderListGroup;
      Group animationUnderListGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (animationUnderListGroup == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      TextView changeLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.chooseLanguageLayout;
      LinearLayout chooseLanguageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLayout == null) {
        break missingId;
      }

      id = R.id.choosePreferredLanguage;
      TextView choosePreferredLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (choosePreferredLanguage == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.expandingView;
      View expandingView = ViewBindings.findChildViewById(rootView, id);
      if (expandingView == null) {
        break missingId;
      }

      id = R.id.languageList;
      RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.listGroup;
      Group listGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.listLinearLayout;
      LinearLayout listLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLinearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      LottieAnimationView logo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.poweredByView;
      TextView poweredByView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poweredByView == null) {
        break missingId;
      }

      id = R.id.quitButton;
      Button quitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.selectedItemGroup;
      Group selectedItemGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (selectedItemGroup == null) {
        break missingId;
      }

      id = R.id.selectedLanguage;
      TextView selectedLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityAgentLanguageBinding((ConstraintLayout) rootView, actionIcon,
          agentAnimationList, agentLanguageTextList, animationUnderListGroup, changeLanguage,
          chooseLanguageLayout, choosePreferredLanguage, continueButton, expandingView,
          languageList, listGroup, listLinearLayout, logo, poweredByView, quitButton,
          selectedItemGroup, selectedLanguage, spacerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, such as a name
    // ending in id/continueButton, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
