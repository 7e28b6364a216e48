/*
 * Binds the custom_dialog_ajuda layout, with a RelativeLayout root, to eight required children: an
 * image, a nested RelativeLayout and six text views. Most fields carry names that differ from the
 * IDs they are read from, and that mapping lives only in bind. Creation runs through inflate,
 * which never attaches during inflation and optionally adds the root to a parent afterwards. It
 * then goes through bind, which either returns a fully populated binding or throws for the first
 * missing ID.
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

public final class CustomDialogHelpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView after;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView mImageCategories;

    @NonNull
    public final TextView never;

    @NonNull
    public final TextView ok;

    @NonNull
    public final RelativeLayout relativeRow;

    @NonNull
    public final TextView title;

    /**
     * The parameter order here differs from the field declaration order. label, after, never, ok,
     * info and title are all TextView, so passing one in the wrong slot compiles and only shows up
     * as wrong text at run time.
     */
    public CustomDialogHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImageCategories, @NonNull RelativeLayout relativeRow, @NonNull TextView label, @NonNull TextView after, @NonNull TextView never, @NonNull TextView ok, @NonNull TextView info, @NonNull TextView title) {
        this.rootView = rootView;
        this.mImageCategories = mImageCategories;
        this.relativeRow = relativeRow;
        this.label = label;
        this.after = after;
        this.never = never;
        this.ok = ok;
        this.info = info;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that was handed to bind, typed as RelativeLayout.
        return this.rootView;
    }

    @NonNull
    public static CustomDialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is custom_dialog_ajuda, whose name differs from this class name.
        View root = inflater.inflate(R.layout.custom_dialog_ajuda, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogHelpBinding bind(@NonNull View rootView) {
        // Field-to-ID mapping, checked in exactly this order: mImageCategories from imageView3,
        // relativeRow from relrow, label from textView5, after from txdepois, never from txnunca,
        // ok from txok, info from txtinfo and title from txttitle.
        ImageView mImageCategories = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
        if (mImageCategories != null) {
            RelativeLayout relativeRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relrow);
            if (relativeRow != null) {
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
                if (label != null) {
                    TextView after = (TextView) ViewBindings.findChildViewById(rootView, R.id.txdepois);
                    if (after != null) {
                        TextView never = (TextView) ViewBindings.findChildViewById(rootView, R.id.txnunca);
                        if (never != null) {
                            // When, for instance, txok and txttitle are both absent, the exception
                            // names txok, because the chain stops at the first null lookup.
                            TextView ok = (TextView) ViewBindings.findChildViewById(rootView, R.id.txok);
                            if (ok != null) {
                                TextView info = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtinfo);
                                if (info != null) {
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.txttitle);
                                    if (title != null) {
                                        // The root must be a RelativeLayout, or this cast throws
                                        // ClassCastException before any binding exists.
                                        return new CustomDialogHelpBinding((RelativeLayout) rootView, mImageCategories, relativeRow, label, after, never, ok, info, title);
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txttitle)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtinfo)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txok)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txnunca)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txdepois)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView5)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.relrow)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageView3)));
        }
    }
}
