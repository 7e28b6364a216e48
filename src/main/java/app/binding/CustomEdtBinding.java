/*
 * Wraps the custom_edt layout so callers get its root and its two text fields and floating action
 * button as typed fields. Both inflate overloads end in bind, which finds every view before
 * building the binding, so a returned binding has all fields set and a missing view raises an
 * exception instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomEdtBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText edtEdt;

    @NonNull
    public final EditText edtNome;

    @NonNull
    public final FloatingActionButton fabOk;

    /**
     * Stores references as given with no checks, since the NonNull annotations are not enforced at
     * run time; bind calls it only after every lookup succeeded.
     */
    public CustomEdtBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText edtEdt,
            @NonNull EditText edtNome, @NonNull FloatingActionButton fabOk) {
        this.rootLayout = rootLayout;
        this.edtEdt = edtEdt;
        this.edtNome = edtNome;
        this.fabOk = fabOk;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() { return rootLayout; }

    @NonNull
    public static CustomEdtBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static CustomEdtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so parent only supplies layout parameters, and attaching is done by hand
        // below; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.custom_edt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEdtBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.edtedt;
            EditText edtEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtEdt == null) {
                break missingId;
            }

            id = R.id.edtnome;
            EditText edtNome = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtNome == null) {
                break missingId;
            }

            id = R.id.fabok;
            FloatingActionButton fabOk = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabOk == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, as do the earlier
            // casts if a found view has another type.
            return new CustomEdtBinding((RelativeLayout) rootView, edtEdt, edtNome, fabOk);
        }
        // Reached only by a break, so id holds the first view not found; if edtnome is absent, id
        // stays R.id.edtnome and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
