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

/**
 * Binding for R.layout.row_categ, which has seven required child views.
 */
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

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final RelativeLayout relativeRow;

    @NonNull
    public final TextView title;

    /**
     * The constructor takes relativeRow before imageView8, unlike the field order. genre, rating,
     * releaseYear, title and tvad are all TextViews, so a swap among them still compiles.
     */
    public RowCategBinding(@NonNull RelativeLayout rootView2, @NonNull TextView genre2, @NonNull TextView rating2, @NonNull TextView releaseYear2, @NonNull RelativeLayout relativeRow2, @NonNull ImageView imageView82, @NonNull TextView title2, @NonNull TextView tvad2) {
        this.rootView = rootView2;
        this.genre = genre2;
        this.rating = rating2;
        this.releaseYear = releaseYear2;
        this.tvad = tvad2;
        this.imageView8 = imageView82;
        this.relativeRow = relativeRow2;
        this.title = title2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RowCategBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RowCategBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the parent for layout params only. Attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.row_categ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategBinding bind(@NonNull View rootView2) {
        // Lookups run in the order genre, rating, releaseYear, relrow, thumb, title, tvad. The
        // first absent id is the only one reported.
        TextView genre2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.genre);
        if (genre2 != null) {
            TextView rating2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.rating);
            if (rating2 != null) {
                TextView releaseYear2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.releaseYear);
                if (releaseYear2 != null) {
                    RelativeLayout relativeRow2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, (int) R.id.relrow);
                    if (relativeRow2 != null) {
                        // The imageView8 field is bound from R.id.thumb.
                        ImageView imageView82 = (ImageView) ViewBindings.findChildViewById(rootView2, (int) R.id.thumb);
                        if (imageView82 != null) {
                            TextView tvtit = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.title);
                            if (tvtit != null) {
                                TextView tvad2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.tvad);
                                if (tvad2 != null) {
                                    // This cast throws ClassCastException unless the layout root
                                    // is a RelativeLayout.
                                    return new RowCategBinding((RelativeLayout) rootView2, genre2, rating2, releaseYear2, relativeRow2, imageView82, tvtit, tvad2);
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.tvad)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.title)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.thumb)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.relrow)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.releaseYear)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.rating)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.genre)));
        }
    }
}
