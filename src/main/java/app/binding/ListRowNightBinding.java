/*
 * Binds the list_row_night layout, with a RelativeLayout root, to six required children: a button,
 * a CardView, an image and three text views. inflate inflates detached, optionally adds the root
 * to a parent and then calls bind. bind looks up fabinst, relrow, thumbnail, title, tvad and
 * txtsubt in that order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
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

public final class ListRowNightBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button fabinst;

    /**
     * In the other row bindings relrow is bound as a RelativeLayout, but in this layout it must be
     * a CardView, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final CardView relrow;

    /**
     * Read from the ID thumbnail, not thumb.
     */
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvad;

    @NonNull
    public final TextView txtsubt;

    /**
     * title, tvad and txtsubt are all TextView, so passing them in another order compiles and only
     * shows wrong text at run time.
     */
    public ListRowNightBinding(@NonNull RelativeLayout rootView, @NonNull Button fabinst, @NonNull CardView relrow, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView tvad, @NonNull TextView txtsubt) {
        this.rootView = rootView;
        this.fabinst = fabinst;
        this.relrow = relrow;
        this.thumbnail = thumbnail;
        this.title = title;
        this.tvad = tvad;
        this.txtsubt = txtsubt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListRowNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. When attachToParent is true, the next step
        // adds it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.list_row_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowNightBinding bind(@NonNull View rootView) {
        Button fabinst = (Button) ViewBindings.findChildViewById(rootView, R.id.fabinst);
        if (fabinst != null) {
            // For example, if fabinst is present but relrow is missing, the chain stops at this
            // second check and the message names relrow, leaving thumbnail through txtsubt
            // unchecked.
            CardView relrow = (CardView) ViewBindings.findChildViewById(rootView, R.id.relrow);
            if (relrow != null) {
                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
                if (thumbnail != null) {
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        TextView tvad = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvad);
                        if (tvad != null) {
                            TextView txtsubt = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtsubt);
                            if (txtsubt != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return new ListRowNightBinding((RelativeLayout) rootView, fabinst, relrow, thumbnail, title, tvad, txtsubt);
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtsubt)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvad)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thumbnail)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.relrow)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fabinst)));
        }
    }
}
