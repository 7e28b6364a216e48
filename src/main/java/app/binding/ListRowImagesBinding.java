/*
 * Binds the list_row_images layout, with a RelativeLayout root, to a nested RelativeLayout and an
 * image. inflate inflates without attaching, optionally adds the root to a parent and hands it to
 * bind. bind checks relrow before thumb and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListRowImagesBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout relativeRow;

    /**
     * Read from the ID thumb.
     */
    @NonNull
    public final ImageView thumbnail;

    public ListRowImagesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relativeRow, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.relativeRow = relativeRow;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListRowImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListRowImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout parameters. The inflated root stays detached until
        // the optional addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_row_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListRowImagesBinding bind(@NonNull View rootView) {
        RelativeLayout relativeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relrow);
        if (relativeRow != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumb);
            if (imageView != null) {
                // A root that is not a RelativeLayout makes this cast throw ClassCastException, so
                // bind only suits views whose root type and IDs match this layout.
                return new ListRowImagesBinding((RelativeLayout) rootView, relativeRow, imageView);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thumb)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.relrow)));
        }
    }
}
