package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Binds R.layout.custom_edt: two EditText fields and a FloatingActionButton under a RelativeLayout
 * root.
 */
public final class CustomEdtBinding implements b_2 {
    @o0_2
    public final RelativeLayout rootLayout;

    @o0_2
    public final EditText edtEdt;

    @o0_2
    public final EditText edtNome;

    @o0_2
    public final FloatingActionButton fabOk;

    public CustomEdtBinding(@o0_2 RelativeLayout rootLayout, @o0_2 EditText edtEdt,
            @o0_2 EditText edtNome, @o0_2 FloatingActionButton fabOk) {
        this.rootLayout = rootLayout;
        this.edtEdt = edtEdt;
        this.edtNome = edtNome;
        this.fabOk = fabOk;
    }

    @o0_2
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @o0_2
    public View b() { return rootLayout; }

    @o0_2
    public static CustomEdtBinding inflate(@o0_2 LayoutInflater inflater) { return inflate(inflater, null, false); }

    @o0_2
    public static CustomEdtBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // With false, the view is created unattached. Only the explicit addView joins it to
        // parent, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_edt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static CustomEdtBinding bind(@o0_2 View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Ids are checked as edtedt, edtnome, fabok, and the first null skips the rest. The field
        // names differ in case from the ids (edtEdt vs edtedt).
        missingId: {
            id = R.id.edtedt;
            EditText edtEdt = (EditText) c_2.a(rootView, id);
            if (edtEdt == null) {
                break missingId;
            }

            id = R.id.edtnome;
            EditText edtNome = (EditText) c_2.a(rootView, id);
            if (edtNome == null) {
                break missingId;
            }

            id = R.id.fabok;
            FloatingActionButton fabOk = (FloatingActionButton) c_2.a(rootView, id);
            if (fabOk == null) {
                break missingId;
            }

            // A root other than a RelativeLayout throws ClassCastException here.
            return new CustomEdtBinding((RelativeLayout) rootView, edtEdt, edtNome, fabOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
