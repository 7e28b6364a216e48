/*
 * Binds the content_share_image layout: a RelativeLayout root and ten required children, among
 * them two floating action buttons, three buttons, an image, a text view and three linear layouts.
 * Creation goes through inflate, which inflates without attaching, optionally adds the view to a
 * parent and hands the root to bind. bind looks up the children one after another in a fixed
 * order. It builds the instance only when every lookup succeeds, so a constructed binding never
 * holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.galvovel.gifdtn.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentShareImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ads;

    @NonNull
    public final FloatingActionButton btfav;

    @NonNull
    public final FloatingActionButton btshare;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imv1;

    @NonNull
    public final Button liked;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llads;

    @NonNull
    public final TextView txad2;

    @NonNull
    public final Button unliked;

    /**
     * Parameters arrive in the order bind passes them. ads, ll and llads share the type
     * LinearLayout, and button, liked and unliked share Button, so swapping two of them would
     * still compile and only misroute views at run time.
     */
    public ContentShareImageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ads, @NonNull FloatingActionButton btfav, @NonNull FloatingActionButton btshare, @NonNull Button button, @NonNull ImageView imv1, @NonNull Button liked, @NonNull LinearLayout ll, @NonNull LinearLayout llads, @NonNull TextView txad2, @NonNull Button unliked) {
        this.rootView = rootView;
        this.ads = ads;
        this.btfav = btfav;
        this.btshare = btshare;
        this.button = button;
        this.imv1 = imv1;
        this.liked = liked;
        this.ll = ll;
        this.llads = llads;
        this.txad2 = txad2;
        this.unliked = unliked;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root is not attached and
     * gets no layout parameters derived from a parent.
     */
    @NonNull
    public static ContentShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. This keeps the
        // inflated root, not the parent, as the view that is returned and bound. The optional
        // attach happens in the next step, which calls addView on parent and so needs it to be
        // non-null.
        View root = inflater.inflate(R.layout.content_share_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentShareImageBinding bind(@NonNull View rootView) {
        // Lookups run in the order ads, btfav, btshare, button, imv1, liked, ll, llads, txad2,
        // unliked. If, for example, both btshare and unliked are absent, the exception names
        // btshare, because the chain stops at the first null and never reaches unliked.
        LinearLayout ads = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ads);
        if (ads != null) {
            FloatingActionButton btfav = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btfav);
            if (btfav != null) {
                FloatingActionButton btshare = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btshare);
                if (btshare != null) {
                    Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button);
                    if (button != null) {
                        // The imv1 view is held in a local named imageView and passed to the
                        // constructor in the imv1 position.
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imv1);
                        if (imageView != null) {
                            Button liked = (Button) ViewBindings.findChildViewById(rootView, R.id.liked);
                            if (liked != null) {
                                LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
                                if (ll != null) {
                                    LinearLayout llads = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llads);
                                    if (llads != null) {
                                        TextView txad2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txad2);
                                        if (txad2 != null) {
                                            Button unliked = (Button) ViewBindings.findChildViewById(rootView, R.id.unliked);
                                            if (unliked != null) {
                                                // The cast requires the root to be a RelativeLayout;
                                                // otherwise a ClassCastException is thrown instead
                                                // of a missing-view exception.
                                                return new ContentShareImageBinding((RelativeLayout) rootView, ads, btfav, btshare, button, imageView, liked, ll, llads, txad2, unliked);
                                            } else {
                                                // Each branch like this builds its message from the
                                                // full resource name of the missing ID, so the text
                                                // shows which layout child to restore.
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.unliked)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txad2)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llads)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.liked)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imv1)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btshare)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btfav)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ads)));
        }
    }
}
