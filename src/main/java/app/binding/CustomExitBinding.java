/*
 * Wraps the custom_exit layout, whose root is a ConstraintLayout, and exposes its relative layout,
 * SpinKitView spinner and seven text views as typed fields. Callers inflate or bind through the
 * static methods. Each inflate overload hands the new view to bind, which looks up all nine
 * children in a fixed order and builds the binding only when every one is found. A binding
 * therefore never holds a null field, and a layout missing any of those ids fails at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomExitBinding implements ViewBinding {
    /**
     * The same object getRoot returns, typed as the layout's actual root class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout llad;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView txad2;

    @NonNull
    public final TextView txad3;

    @NonNull
    public final TextView txads;

    @NonNull
    public final TextView txmais;

    @NonNull
    public final TextView txnao;

    @NonNull
    public final TextView txsim;

    /**
     * Public, so code other than bind may build a binding from views it already holds; nothing
     * here checks them for null.
     */
    public CustomExitBinding(@NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout llad,
            @NonNull SpinKitView spinKit, @NonNull TextView textView3, @NonNull TextView txad2,
            @NonNull TextView txad3, @NonNull TextView txads, @NonNull TextView txmais,
            @NonNull TextView txnao, @NonNull TextView txsim) {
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

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() { return rootLayout; }

    @NonNull
    public static CustomExitBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static CustomExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the separate addView step below means parent is needed
        // only when attachToParent is true, and then a null parent throws.
        View root = inflater.inflate(R.layout.custom_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomExitBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // Lookups run top to bottom and stop at the first miss, so if both txad2 and txnao are
        // absent, only txad2 is reported.
        missingId: {
            id = R.id.llad;
            RelativeLayout llad = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llad == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.txad2;
            TextView txad2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txad2 == null) {
                break missingId;
            }

            id = R.id.txad3;
            TextView txad3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txad3 == null) {
                break missingId;
            }

            id = R.id.txads;
            TextView txads = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txads == null) {
                break missingId;
            }

            id = R.id.txmais;
            TextView txmais = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txmais == null) {
                break missingId;
            }

            id = R.id.txnao;
            TextView txnao = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txnao == null) {
                break missingId;
            }

            id = R.id.txsim;
            TextView txsim = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txsim == null) {
                break missingId;
            }

            // Casting rootView fails with ClassCastException if the view passed in is not a
            // ConstraintLayout, even when all children were found.
            return new CustomExitBinding((ConstraintLayout) rootView, llad, spinKit, textView3, txad2,
                    txad3, txads, txmais, txnao, txsim);
        }
        // id still holds the id of the lookup that broke out; getResourceName turns it into its
        // full resource name, and throws its own exception if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
