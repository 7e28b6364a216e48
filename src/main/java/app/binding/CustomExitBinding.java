package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import i.o0_2;
import i.q0_2;
import org.galvovel.gifdtn.R;
import q5.b_2;
import q5.c_2;

/**
 * Binds R.layout.custom_exit. Unlike the other bindings here, the root is a ConstraintLayout, and
 * bind must be given a view of that type.
 */
public final class CustomExitBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootLayout;

    @o0_2
    public final RelativeLayout llad;

    @o0_2
    public final SpinKitView spinKit;

    @o0_2
    public final TextView textView3;

    @o0_2
    public final TextView txad2;

    @o0_2
    public final TextView txad3;

    @o0_2
    public final TextView txads;

    @o0_2
    public final TextView txmais;

    @o0_2
    public final TextView txnao;

    @o0_2
    public final TextView txsim;

    public CustomExitBinding(@o0_2 ConstraintLayout rootLayout, @o0_2 RelativeLayout llad,
            @o0_2 SpinKitView spinKit, @o0_2 TextView textView3, @o0_2 TextView txad2,
            @o0_2 TextView txad3, @o0_2 TextView txads, @o0_2 TextView txmais,
            @o0_2 TextView txnao, @o0_2 TextView txsim) {
        this.rootLayout = rootLayout;
        this.llad = llad;
        this.spinKit = spinKit;
        this.textView3 = textView3;
        this.txad2 = txad2;
        this.txad3 = txad3;
        this.txads = txads;
        this.txmais = txmais;
        this.txnao = txnao;
        this.txsim = txsim;
    }

    @o0_2
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @o0_2
    public View b() { return rootLayout; }

    /**
     * The one-argument form leaves the root detached, with no parent layout params.
     */
    @o0_2
    public static CustomExitBinding inflate(@o0_2 LayoutInflater inflater) { return inflate(inflater, null, false); }

    @o0_2
    public static CustomExitBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. Attaching happens only through addView, which
        // throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.custom_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static CustomExitBinding bind(@o0_2 View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Nine ids are checked in declaration order, from llad to txsim. The first null ends the
        // block, and later views are not looked up.
        missingId: {
            id = R.id.llad;
            RelativeLayout llad = (RelativeLayout) c_2.a(rootView, id);
            if (llad == null) {
                break missingId;
            }

            // The resource id has an underscore while the field is spinKit. Renaming one does not
            // rename the other.
            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) c_2.a(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) c_2.a(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.txad2;
            TextView txad2 = (TextView) c_2.a(rootView, id);
            if (txad2 == null) {
                break missingId;
            }

            id = R.id.txad3;
            TextView txad3 = (TextView) c_2.a(rootView, id);
            if (txad3 == null) {
                break missingId;
            }

            id = R.id.txads;
            TextView txads = (TextView) c_2.a(rootView, id);
            if (txads == null) {
                break missingId;
            }

            id = R.id.txmais;
            TextView txmais = (TextView) c_2.a(rootView, id);
            if (txmais == null) {
                break missingId;
            }

            id = R.id.txnao;
            TextView txnao = (TextView) c_2.a(rootView, id);
            if (txnao == null) {
                break missingId;
            }

            id = R.id.txsim;
            TextView txsim = (TextView) c_2.a(rootView, id);
            if (txsim == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the inflated root is
            // another layout type.
            return new CustomExitBinding((ConstraintLayout) rootView, llad, spinKit, textView3, txad2,
                    txad3, txads, txmais, txnao, txsim);
        }
        // The message holds the full resource name, e.g. "Missing required view with ID:
        // package:id/txnao".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
