package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.list_row_night. Unlike the other row bindings, relrow here is a CardView
 * and the image id is thumbnail rather than thumb.
 */
public final class ListRowNightBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button fabinst;

    @NonNull
    public final CardView relrow;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvad;

    @NonNull
    public final TextView txtsubt;

    /**
     * title, tvad and txtsubt are all TextViews. Keep the argument order matched to the
     * parameters, because the compiler will not catch a swap among them.
     */
    public ListRowNightBinding(@NonNull RelativeLayout rootView2, @NonNull Button fabinst2, @NonNull CardView relrow2, @NonNull ImageView thumbnail2, @NonNull TextView title2, @NonNull TextView tvad2, @NonNull TextView txtsubt2) {
        this.rootView = rootView2;
        this.fabinst = fabinst2;
        this.relrow = relrow2;
        this.thumbnail = thumbnail2;
        this.title = title2;
        this.tvad = tvad2;
        this.txtsubt = txtsubt2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListRowNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListRowNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent for layout params only. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_row_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowNightBinding bind(@NonNull View rootView2) {
        // Checked in the order fabinst, relrow, thumbnail, title, tvad, txtsubt. Only the first
        // absent id is reported.
        Button fabinst2 = (Button) ViewBindings.findChildViewById(rootView2, (int) R.id.fabinst);
        if (fabinst2 != null) {
            // relrow is the same id name used in other row layouts, but here it is cast to
            // CardView. The cast throws ClassCastException if this layout's relrow is another
            // type.
            CardView relrow2 = (CardView) ViewBindings.findChildViewById(rootView2, (int) R.id.relrow);
            if (relrow2 != null) {
                ImageView thumbnail2 = (ImageView) ViewBindings.findChildViewById(rootView2, (int) R.id.thumbnail);
                if (thumbnail2 != null) {
                    TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.title);
                    if (title2 != null) {
                        TextView tvad2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.tvad);
                        if (tvad2 != null) {
                            TextView txtsubt2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.txtsubt);
                            if (txtsubt2 != null) {
                                // The root cast throws ClassCastException unless the layout root
                                // is a RelativeLayout.
                                return new ListRowNightBinding((RelativeLayout) rootView2, fabinst2, relrow2, thumbnail2, title2, tvad2, txtsubt2);
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.txtsubt)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.tvad)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.title)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.thumbnail)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.relrow)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.fabinst)));
        }
    }
}
