/*
 * Puts a string resource into a text view and colours it from a parsed colour string, as the font
 * rows' status lines use.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public final class TextStyler {
  public static void setStyledText(Context context, int stringResId, TextView view, String color) {
    view.setText(context.getResources().getString(stringResId));
    view.setTextColor(Color.parseColor(color));
  }
}
