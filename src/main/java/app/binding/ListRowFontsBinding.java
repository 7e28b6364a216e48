/*
 * Binds the list_row_fonts layout, with a RelativeLayout root, to five required children: a nested
 * RelativeLayout, an image and three text views. The inflate overloads inflate without attaching,
 * optionally add the root to a parent and call bind. bind looks up relrow, subt, thumb, title and
 * tvad in that order and throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListRowFontsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Read from the ID tvad.
     */
    @NonNull
    public final TextView adText;

    /**
     * Read from the ID thumb.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * Read from the ID subt.
     */
    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RelativeLayout relativeRow;

    @NonNull
    public final TextView title;

    /**
     * The constructor takes relativeRow, subtitle, thumbnail, title and adText, an order unlike
     * the field declarations. subtitle, title and adText are all TextView, so a swap among them
     * compiles and only misplaces text at run time.
     */
    public ListRowFontsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relativeRow, @NonNull TextView subtitle, @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull TextView adText) {
        this.rootView = rootView;
        this.adText = adText;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        this.relativeRow = relativeRow;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListRowFontsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the inflated view. Attaching happens in the next step and
        // needs a non-null parent when attachToParent is true.
        View root2 = inflater.inflate(R.layout.list_row_fonts, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ListRowFontsBinding bind(@NonNull View rootView) {
        RelativeLayout relativeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relrow);
        if (relativeRow != null) {
            TextView tvsub = (TextView) ViewBindings.findChildViewById(rootView, R.id.subt);
            if (tvsub != null) {
                ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumb);
                if (iv != null) {
                    TextView tvtit = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (tvtit != null) {
                        TextView tvad = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvad);
                        if (tvad != null) {
                            // The locals tvsub, iv, tvtit and tvad land in subtitle, thumbnail,
                            // title and adText. The root must be a RelativeLayout, or the cast
                            // throws ClassCastException.
                            return new ListRowFontsBinding((RelativeLayout) rootView, relativeRow, tvsub, iv, tvtit, tvad);
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvad)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thumb)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subt)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.relrow)));
        }
    }
}
