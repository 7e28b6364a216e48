/*
 * Binds the row_categ layout, with a RelativeLayout root, to seven required children: five text
 * views, a nested RelativeLayout and an image. inflate inflates detached, optionally adds the root
 * to a parent and calls bind, which checks genre, rating, releaseYear, relrow, thumb, title and
 * tvad in that order. A binding is built only when all seven exist, so its fields are never null.
 * Otherwise the first missing ID is reported in a NullPointerException.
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

public final class RowCategBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView genre;

    @NonNull
    public final TextView rating;

    @NonNull
    public final TextView releaseYear;

    @NonNull
    public final TextView tvad;

    /**
     * Read from the ID thumb.
     */
    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final RelativeLayout relativeRow;

    @NonNull
    public final TextView title;

    /**
     * The constructor takes genre, rating and releaseYear, then relativeRow and imageView8, then
     * title and tvad. genre, rating, releaseYear, title and tvad are all TextView, so a swap among
     * them compiles but misplaces text at run time.
     */
    public RowCategBinding(@NonNull RelativeLayout rootView, @NonNull TextView genre, @NonNull TextView rating, @NonNull TextView releaseYear, @NonNull RelativeLayout relativeRow, @NonNull ImageView imageView8, @NonNull TextView title, @NonNull TextView tvad) {
        this.rootView = rootView;
        this.genre = genre;
        this.rating = rating;
        this.releaseYear = releaseYear;
        this.tvad = tvad;
        this.imageView8 = imageView8;
        this.relativeRow = relativeRow;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, typed as RelativeLayout.
        return this.rootView;
    }

    @NonNull
    public static RowCategBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the inflated root itself is returned and passed
        // on. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.row_categ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategBinding bind(@NonNull View rootView) {
        TextView genre = (TextView) ViewBindings.findChildViewById(rootView, R.id.genre);
        if (genre != null) {
            TextView rating = (TextView) ViewBindings.findChildViewById(rootView, R.id.rating);
            if (rating != null) {
                // For instance, with genre and rating present but releaseYear and tvad both
                // missing, the chain stops here and the message names releaseYear.
                TextView releaseYear = (TextView) ViewBindings.findChildViewById(rootView, R.id.releaseYear);
                if (releaseYear != null) {
                    RelativeLayout relativeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relrow);
                    if (relativeRow != null) {
                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumb);
                        if (imageView8 != null) {
                            // The title view is held in the local tvtit and passed in the title
                            // position.
                            TextView tvtit = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                            if (tvtit != null) {
                                TextView tvad = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvad);
                                if (tvad != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new RowCategBinding((RelativeLayout) rootView, genre, rating, releaseYear, relativeRow, imageView8, tvtit, tvad);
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
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.relrow)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.releaseYear)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rating)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.genre)));
        }
    }
}
