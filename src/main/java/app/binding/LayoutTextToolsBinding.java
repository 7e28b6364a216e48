/*
 * Binds the layout_text_tools layout, whose root is a ScrollView, to nine typed controls: two font
 * size buttons, a font dropdown, two sliders, a switch, a container, a text field and a button.
 * inflate builds the tree and hands the root to bind. bind finds each control by id, casts it and
 * passes all of them to the constructor. A missing control stops binding with an exception naming
 * its id, so a returned instance never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.galvovel.gifdtn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final holder of final references; to rebind after inflating a new tree, create a new instance
 * with bind.
 */
public final class LayoutTextToolsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageButton decreaseFontSize;

  @NonNull
  public final AutoCompleteTextView fontDropdown;

  @NonNull
  public final Slider fontSizeSlider;

  @NonNull
  public final MaterialButton generateAiButton;

  @NonNull
  public final ImageButton increaseFontSize;

  /**
   * A LinearLayout kept alongside shadowOpacitySlider so the container can be handled as a whole,
   * separately from the slider.
   */
  @NonNull
  public final LinearLayout shadowOpacityContainer;

  @NonNull
  public final Slider shadowOpacitySlider;

  @NonNull
  public final SwitchMaterial shadowSwitch;

  @NonNull
  public final TextInputEditText textInput;

  /**
   * Stores the ScrollView root and nine controls as passed, without null checks. The two
   * ImageButton parameters and the two Slider parameters sit next to same-typed ones, so a swapped
   * argument would still compile.
   */
  public LayoutTextToolsBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton decreaseFontSize, @NonNull AutoCompleteTextView fontDropdown,
      @NonNull Slider fontSizeSlider, @NonNull MaterialButton generateAiButton,
      @NonNull ImageButton increaseFontSize, @NonNull LinearLayout shadowOpacityContainer,
      @NonNull Slider shadowOpacitySlider, @NonNull SwitchMaterial shadowSwitch,
      @NonNull TextInputEditText textInput) {
    this.rootView = rootView;
    this.decreaseFontSize = decreaseFontSize;
    this.fontDropdown = fontDropdown;
    this.fontSizeSlider = fontSizeSlider;
    this.generateAiButton = generateAiButton;
    this.increaseFontSize = increaseFontSize;
    this.shadowOpacityContainer = shadowOpacityContainer;
    this.shadowOpacitySlider = shadowOpacitySlider;
    this.shadowSwitch = shadowSwitch;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutTextToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ScrollView itself is returned for bind; attaching, if
    // requested, needs a non-null parent and is done below.
    View root = inflater.inflate(R.layout.layout_text_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A ScrollView holds a single direct child, so these controls sit deeper in the tree;
    // ViewBindings.findChildViewById calls findViewById on each child of the root, so matches
    // further down are still found.
    missingId: {
      // Order matters only for reporting: with decreaseFontSize and textInput both absent, the
      // error names decreaseFontSize and the rest are never checked.
      id = R.id.decreaseFontSize;
      ImageButton decreaseFontSize = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (decreaseFontSize == null) {
        break missingId;
      }

      id = R.id.fontDropdown;
      AutoCompleteTextView fontDropdown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (fontDropdown == null) {
        break missingId;
      }

      id = R.id.fontSizeSlider;
      Slider fontSizeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSlider == null) {
        break missingId;
      }

      id = R.id.generateAiButton;
      MaterialButton generateAiButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (generateAiButton == null) {
        break missingId;
      }

      id = R.id.increaseFontSize;
      ImageButton increaseFontSize = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (increaseFontSize == null) {
        break missingId;
      }

      // Found by its own id, apart from the slider inside it, so the layout must give both views
      // ids.
      id = R.id.shadowOpacityContainer;
      LinearLayout shadowOpacityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowOpacityContainer == null) {
        break missingId;
      }

      id = R.id.shadowOpacitySlider;
      Slider shadowOpacitySlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (shadowOpacitySlider == null) {
        break missingId;
      }

      id = R.id.shadowSwitch;
      SwitchMaterial shadowSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (shadowSwitch == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all nine lookups; a different root type
      // fails with ClassCastException rather than the missing-view message.
      return new LayoutTextToolsBinding((ScrollView) rootView, decreaseFontSize, fontDropdown,
          fontSizeSlider, generateAiButton, increaseFontSize, shadowOpacityContainer,
          shadowOpacitySlider, shadowSwitch, textInput);
    }
    // Reached only by a break; id still holds the failed lookup, and getResourceName renders it as
    // package:id/entry, for example ending in id/shadowSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
