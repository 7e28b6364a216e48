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
 * Binding for R.layout.custom_dialog_ajuda. All eight children are required, and the first one
 * missing makes bind throw.
 */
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
     * Six TextView parameters in a row (label, after, never, ok, info, title) mean the compiler
     * cannot catch their order being mixed up.
     */
    public CustomDialogHelpBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView mImageCategories2, @NonNull RelativeLayout relativeRow2, @NonNull TextView label2, @NonNull TextView after2, @NonNull TextView never2, @NonNull TextView ok2, @NonNull TextView info2, @NonNull TextView title2) {
        this.rootView = rootView2;
        this.mImageCategories = mImageCategories2;
        this.relativeRow = relativeRow2;
        this.label = label2;
        this.after = after2;
        this.never = never2;
        this.ok = ok2;
        this.info = info2;
        this.title = title2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomDialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CustomDialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches the view. Attaching is done below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_dialog_ajuda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogHelpBinding bind(@NonNull View rootView2) {
        // Field names differ from the ids: mImageCategories is R.id.imageView3, label is
        // R.id.textView5, after is R.id.txdepois, never is R.id.txnunca, ok is R.id.txok, info is
        // R.id.txtinfo and title is R.id.txttitle. Renaming an id means changing both its lookup
        // and its error branch. Lookups run in that order and stop at the first missing id.
        ImageView mImageCategories2 = (ImageView) ViewBindings.findChildViewById(rootView2, (int) R.id.imageView3);
        if (mImageCategories2 != null) {
            RelativeLayout relativeRow2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, (int) R.id.relrow);
            if (relativeRow2 != null) {
                TextView label2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.textView5);
                if (label2 != null) {
                    TextView after2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.txdepois);
                    if (after2 != null) {
                        TextView never2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.txnunca);
                        if (never2 != null) {
                            TextView ok2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.txok);
                            if (ok2 != null) {
                                TextView info2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.txtinfo);
                                if (info2 != null) {
                                    TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.txttitle);
                                    if (title2 != null) {
                                        // This cast throws ClassCastException unless the layout
                                        // root is a RelativeLayout.
                                        return new CustomDialogHelpBinding((RelativeLayout) rootView2, mImageCategories2, relativeRow2, label2, after2, never2, ok2, info2, title2);
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.txttitle)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.txtinfo)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.txok)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.txnunca)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.txdepois)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.textView5)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.relrow)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.imageView3)));
        }
    }
}
