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

import i.o0_2;
import i.q0_2;

import org.galvovel.gifdtn.R;

import q5.b_2;
import q5.c_2;

/**
 * Holds the text tool controls of layout_text_tools under a ScrollView root. bind builds an
 * instance only when all nine children exist.
 */
public final class LayoutTextToolsBinding implements b_2 {
  @o0_2
  public final ScrollView rootView;

  @o0_2
  public final ImageButton decreaseFontSize;

  @o0_2
  public final AutoCompleteTextView fontDropdown;

  @o0_2
  public final Slider fontSizeSlider;

  @o0_2
  public final MaterialButton generateAiButton;

  @o0_2
  public final ImageButton increaseFontSize;

  @o0_2
  public final LinearLayout shadowOpacityContainer;

  @o0_2
  public final Slider shadowOpacitySlider;

  @o0_2
  public final SwitchMaterial shadowSwitch;

  @o0_2
  public final TextInputEditText textInput;

  /**
   * No checks here. bind is the path that guarantees every argument is non-null.
   */
  public LayoutTextToolsBinding(@o0_2 ScrollView rootView,
      @o0_2 ImageButton decreaseFontSize, @o0_2 AutoCompleteTextView fontDropdown,
      @o0_2 Slider fontSizeSlider, @o0_2 MaterialButton generateAiButton,
      @o0_2 ImageButton increaseFontSize, @o0_2 LinearLayout shadowOpacityContainer,
      @o0_2 Slider shadowOpacitySlider, @o0_2 SwitchMaterial shadowSwitch,
      @o0_2 TextInputEditText textInput) {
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
  @o0_2
  public View b() {
    return rootView;
  }

  @o0_2
  public ScrollView getRootLayout() {
    return rootView;
  }

  @o0_2
  public static LayoutTextToolsBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the ScrollView root is bound, not the parent. If attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @o0_2
  public static LayoutTextToolsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root. A missing child gives a NullPointerException
   * naming its id, and a wrong type gives a ClassCastException.
   */
  @o0_2
  public static LayoutTextToolsBinding bind(@o0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps to the throw with id still set to the failed lookup, so the first missing
    // child in this order is the one named.
    missingId: {
      id = R.id.decreaseFontSize;
      ImageButton decreaseFontSize = (ImageButton) c_2.a(rootView, id);
      if (decreaseFontSize == null) {
        break missingId;
      }

      id = R.id.fontDropdown;
      AutoCompleteTextView fontDropdown = (AutoCompleteTextView) c_2.a(rootView, id);
      if (fontDropdown == null) {
        break missingId;
      }

      id = R.id.fontSizeSlider;
      Slider fontSizeSlider = (Slider) c_2.a(rootView, id);
      if (fontSizeSlider == null) {
        break missingId;
      }

      id = R.id.generateAiButton;
      MaterialButton generateAiButton = (MaterialButton) c_2.a(rootView, id);
      if (generateAiButton == null) {
        break missingId;
      }

      id = R.id.increaseFontSize;
      ImageButton increaseFontSize = (ImageButton) c_2.a(rootView, id);
      if (increaseFontSize == null) {
        break missingId;
      }

      id = R.id.shadowOpacityContainer;
      LinearLayout shadowOpacityContainer = (LinearLayout) c_2.a(rootView, id);
      if (shadowOpacityContainer == null) {
        break missingId;
      }

      id = R.id.shadowOpacitySlider;
      Slider shadowOpacitySlider = (Slider) c_2.a(rootView, id);
      if (shadowOpacitySlider == null) {
        break missingId;
      }

      id = R.id.shadowSwitch;
      SwitchMaterial shadowSwitch = (SwitchMaterial) c_2.a(rootView, id);
      if (shadowSwitch == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputEditText textInput = (TextInputEditText) c_2.a(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Order must match the constructor. The two Sliders and the two ImageButtons share types, so
      // swapping either pair compiles and silently binds the wrong control.
      return new LayoutTextToolsBinding((ScrollView) rootView, decreaseFontSize, fontDropdown,
          fontSizeSlider, generateAiButton, increaseFontSize, shadowOpacityContainer,
          shadowOpacitySlider, shadowSwitch, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
