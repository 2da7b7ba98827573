/*
 * Inflates a consumption input row under a LinearLayout root: a text field with label, a loading
 * animation with its container, and four image switch options inside an option section. inflate
 * optionally adds the root to parent and then checks nine child IDs in a fixed order. It throws a
 * NullPointerException that names the first missing one. The returned binding exposes the views as
 * public final fields, so callers need no further lookups.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.imageSwitch.ImageSwitchView;

public final class ConsumptionInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Options are checked in the order first, fourth, second, third, with other views between, so a
   * missing fourthOption is reported ahead of a missing secondOption.
   */
  public final ImageSwitchView firstOption;

  public final ImageSwitchView fourthOption;

  public final TextInputLayout labelText;

  public final LottieAnimationView loadingAnimation;

  public final LinearLayout optionSection;

  public final ImageSwitchView secondOption;

  public final ImageSwitchView thirdOption;

  public final AppCompatEditText valueText;

  private ConsumptionInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageSwitchView firstOption, @NonNull ImageSwitchView fourthOption,
      @NonNull TextInputLayout labelText, @NonNull LottieAnimationView loadingAnimation,
      @NonNull FrameLayout loadingTextInput, @NonNull LinearLayout optionSection,
      @NonNull ImageSwitchView secondOption, @NonNull ImageSwitchView thirdOption,
      @NonNull AppCompatEditText valueText) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.fourthOption = fourthOption;
    this.labelText = labelText;
    this.loadingAnimation = loadingAnimation;
    this.optionSection = optionSection;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.valueText = valueText;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ConsumptionInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and can be cast to LinearLayout
    // at the end.
    View rootView = inflater.inflate(R.layout.delegate_consumption_input, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // ID of the child view being looked up; reported if that view is missing
    int id;
    // Breaking out skips the return; id holds the ID most recently tried, e.g. labelText when both
    // option views before it were found but labelText was not.
    missingId: {
      id = R.id.firstOption;
      ImageSwitchView firstOption = (ImageSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.fourthOption;
      ImageSwitchView fourthOption = (ImageSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextInputLayout labelText = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // loadingTextInput has to be present too, so removing it from the layout makes inflate
      // throw.
      id = R.id.loadingTextInput;
      FrameLayout loadingTextInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingTextInput == null) {
        break missingId;
      }

      id = R.id.optionSection;
      LinearLayout optionSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSection == null) {
        break missingId;
      }

      id = R.id.secondOption;
      ImageSwitchView secondOption = (ImageSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.thirdOption;
      ImageSwitchView thirdOption = (ImageSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = R.id.valueText;
      AppCompatEditText valueText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ConsumptionInputBinding((LinearLayout) rootView, firstOption, fourthOption,
          labelText, loadingAnimation, loadingTextInput, optionSection, secondOption, thirdOption,
          valueText);
    }
    // Reached only through a break, so id is always the ID of a view for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
