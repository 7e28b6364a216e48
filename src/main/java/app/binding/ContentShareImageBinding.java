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

/**
 * Binding for R.layout.content_share_image. All ten child views must be present, or bind throws
 * NullPointerException.
 */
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
     * Several arguments share a type, so a reordered call compiles and silently swaps views. There
     * are three Buttons (button, liked, unliked), three LinearLayouts (ads, ll, llads) and two
     * FloatingActionButtons (btfav, btshare).
     */
    public ContentShareImageBinding(@NonNull RelativeLayout rootView2, @NonNull LinearLayout ads2, @NonNull FloatingActionButton btfav2, @NonNull FloatingActionButton btshare2, @NonNull Button button2, @NonNull ImageView imv12, @NonNull Button liked2, @NonNull LinearLayout ll2, @NonNull LinearLayout llads2, @NonNull TextView txad22, @NonNull Button unliked2) {
        this.rootView = rootView2;
        this.ads = ads2;
        this.btfav = btfav2;
        this.btshare = btshare2;
        this.button = button2;
        this.imv1 = imv12;
        this.liked = liked2;
        this.ll = ll2;
        this.llads = llads2;
        this.txad2 = txad22;
        this.unliked = unliked2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ContentShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches the view itself. The parent only
        // provides layout params for the root.
        View root = inflater.inflate(R.layout.content_share_image, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentShareImageBinding bind(@NonNull View rootView2) {
        // Lookups run in the order ads, btfav, btshare, button, imv1, liked, ll, llads, txad2,
        // unliked. A failure names only the first missing id, so fixing it may expose another one
        // further down.
        LinearLayout ads2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, (int) R.id.ads);
        if (ads2 != null) {
            // If btfav exists but is not a FloatingActionButton, this cast throws
            // ClassCastException rather than NullPointerException.
            FloatingActionButton btfav2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView2, (int) R.id.btfav);
            if (btfav2 != null) {
                FloatingActionButton btshare2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView2, (int) R.id.btshare);
                if (btshare2 != null) {
                    Button button2 = (Button) ViewBindings.findChildViewById(rootView2, (int) R.id.button);
                    if (button2 != null) {
                        // The local is called imageView, but it becomes the imv1 field.
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, (int) R.id.imv1);
                        if (imageView != null) {
                            Button liked2 = (Button) ViewBindings.findChildViewById(rootView2, (int) R.id.liked);
                            if (liked2 != null) {
                                LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, (int) R.id.ll);
                                if (ll2 != null) {
                                    LinearLayout llads2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, (int) R.id.llads);
                                    if (llads2 != null) {
                                        TextView txad22 = (TextView) ViewBindings.findChildViewById(rootView2, (int) R.id.txad2);
                                        if (txad22 != null) {
                                            Button unliked2 = (Button) ViewBindings.findChildViewById(rootView2, (int) R.id.unliked);
                                            if (unliked2 != null) {
                                                // The root cast throws ClassCastException unless the
                                                // layout root is a RelativeLayout.
                                                return new ContentShareImageBinding((RelativeLayout) rootView2, ads2, btfav2, btshare2, button2, imageView, liked2, ll2, llads2, txad22, unliked2);
                                            } else {
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.unliked)));
                                            }
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.txad2)));
                                        }
                                    } else {
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.llads)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.ll)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.liked)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.imv1)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.button)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.btshare)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.btfav)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.ads)));
        }
    }
}
