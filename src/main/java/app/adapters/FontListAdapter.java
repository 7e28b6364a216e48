/*
 * Feeds a list view of fonts, one row per LabeledCount, and lets search text narrow the rows. The
 * constructor keeps the caller's list as the shown rows and copies it into allFonts. filter
 * rebuilds the shown list from that copy. getView maps each shown row back to its place in
 * allFonts, which picks a bundled typeface and the one-based value to compare with the choice
 * stored in shared preferences under "font2". Since place in allFonts decides each row's typeface
 * and stored value, the order of the constructor's list fixes both for good.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.syvomex.LabeledCount;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.galvovel.gifdtn.R;

public class FontListAdapter extends BaseAdapter {
  public LayoutInflater inflater = null;
  public SharedPreferences prefs;
  public Context context;
  /**
   * The rows shown. This is the caller's own list, not a copy, so filter clears and refills it in
   * place and the caller sees those changes.
   */
  public List<LabeledCount> fonts;
  /**
   * Every font as given at construction; filter never changes it, and its order fixes which
   * typeface and stored value each font gets.
   */
  public ArrayList<LabeledCount> allFonts;

  public int selectedIndex = 0;

  public FontListAdapter(Context context, List<LabeledCount> fonts) {
    this.context = context;
    this.fonts = fonts;

    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    allFonts = new ArrayList<LabeledCount>();
    allFonts.clear();
    // The copy is taken only here. A font added to the caller's list later is not in it, so it
    // disappears after the next filter, and indexOf gives -1 for it in getView, so its row gets
    // the "clique" text and no typeface.
    allFonts.addAll(fonts);

    this.selectedIndex = 0;
  }

  // Filters the list by the given text
  public void filter(String charText) {
    // Lowercases with the device's default locale, the same locale used on each label, value and
    // key below, so matching ignores case. A null argument throws NullPointerException here.
    charText = charText.toLowerCase(Locale.getDefault());
    // The shown list is emptied first, so on every path it ends up holding only entries from
    // allFonts, in allFonts order.
    fonts.clear();
    // Empty text restores every font from allFonts, with no key test.
    if (charText.length() == 0) {
      if ("".equals(charText)) {
        for (LabeledCount wp : allFonts) {
          fonts.add(wp);
        }
      }
    } else {
      // A font matches when its label or its value contains the text and its key contains "://";
      // while a filter is active, fonts whose key lacks "://" are never shown. For example, "Ser"
      // becomes "ser" and matches a label "Droid Serif" only if that font's key holds "://". A
      // font matching both tests is added once, because the else-if is skipped after the first
      // succeeds.
      for (LabeledCount wp : allFonts) {
        if (wp.getLabel().toLowerCase(Locale.getDefault()).contains(charText)
                && wp.getKey().toLowerCase(Locale.getDefault()).contains("://")) {
          fonts.add(wp);
        } else if (wp.getValue().toLowerCase(Locale.getDefault()).contains(charText)
                && wp.getKey().toLowerCase(Locale.getDefault()).contains("://")) {
          fonts.add(wp);
        }
      }
    }
    // Makes the attached list view call getCount and getView again for the new contents.
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // Counts the filtered rows, not allFonts.
    return fonts.size();
  }

  @Override
  public Object getItem(int position) {
    return fonts.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the row's place in the filtered list, so the same font gets a different id when
    // the filter changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // A row is inflated only when there is none to recycle; a recycled row already carries its
    // holder in its tag.
    if (convertView == null) {
      // With no parent given, the layout parameters on the row's XML root are not applied.
      view = inflater.inflate(R.layout.list_row_fonts, null);

      FontViewHolder holder = new FontViewHolder();
      holder.titleView = (TextView) view.findViewById(R.id.title);
      holder.subtitleView = (TextView) view.findViewById(R.id.subt);

      view.setTag(holder);
    }

    // Every row, new or recycled, reaches here with a FontViewHolder tag, so the cast holds.
    FontViewHolder holder = (FontViewHolder) view.getTag();
    TextView textViewImage = holder.titleView;
    TextView textViewSelected = holder.subtitleView;

    LabeledCount wp = fonts.get(position);
    // From here on position is the font's place in the full list, so a filtered row keeps its
    // font's typeface and selection.
    position = allFonts.indexOf(wp);

    String selectedItem;
    // Preferences are looked up again on each bind, so a choice saved elsewhere shows on the next
    // redraw; the prefs field only keeps the last lookup.
    prefs = this.context.getApplicationContext().getSharedPreferences("biblia", Context.MODE_PRIVATE);

    // The stored choice is one-based: font p is selected when the value equals p + 1. For example,
    // font 3 matches "4".
    selectedItem = prefs.getString("font2", null);

    // ----- for Default

    if (position == 0) {

      // Font 0 uses the system default typeface instead of a bundled asset, and its selected value
      // is "1".
      Typeface typeface = Typeface.DEFAULT;
      textViewImage.setTypeface(typeface);
      textViewSelected.setTypeface(typeface);

      // With nothing stored, font 0 counts as selected.
      if (selectedItem == null) {
        TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
      } else if (selectedItem.equals("1")) {
        TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
      } else {
        TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
      }

    } else {

      // Every font except font 0 starts as "clique". Fonts with nothing stored, and fonts above
      // 13, keep that text. Fonts above 13 also set no typeface, so a recycled row keeps its
      // previous one.
      TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");

      // Positions 1 to 13 each load one bundled font file from the assets and compare the stored
      // value with position + 1. The typeface goes on both the title and the status line, so each
      // row previews its font.
      if (position == 1) {

        // A new Typeface is built from the asset on every bind, even when a recycled row is
        // rebound to the same font.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "default.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("2")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }
      } else if (position == 2) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "defaultbold.otf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("3")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }

      } else if (position == 3) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font_um.otf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("4")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }

      } else if (position == 4) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "escrita.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("5")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }
      } else if (position == 5) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "cincoacordo.otf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("6")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }
      } else if (position == 6) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "6acucar.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("7")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }
      } else if (position == 7) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "7droidserif.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("8")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }
      } else if (position == 8) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "8escrevendonapraia.otf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("9")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }
      } else if (position == 9) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "9escrita.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("10")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }

      } else if (position == 10) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "10impacto.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("11")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }

      } else if (position == 11) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "11incredible.otf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("12")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }

      } else if (position == 12) {

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "12eroboblack.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("13")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }

      } else if (position == 13) {

        // Position 13 is the last with a typeface; its selected value is "14".
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "13sejabemvindo.ttf");
        textViewImage.setTypeface(typeface);
        textViewSelected.setTypeface(typeface);

        if (selectedItem != null) {
          if (selectedItem.equals("14")) {
            TextStyler.setStyledText(context, R.string.selecionado, textViewSelected, "#ff669900");
          } else {
            TextStyler.setStyledText(context, R.string.clique, textViewSelected, "#EF5350");
          }
        }
      }
    }

    // On every path, fonts above 13 included, the title shows the font's label.
    textViewImage.setText(wp.getLabel());

    return view;
  }

  // inner class static
  public static class FontViewHolder {
    /**
     * Title line; getView sets the font's label and typeface on it.
     */
    public TextView titleView;
    /**
     * Status line; getView sets the selected or "clique" text on it, in one of two colours and in
     * the font's typeface.
     */
    public TextView subtitleView;
  }

}
