/*
 * Holds typed references to the views of the start_app layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. A root
 * inflated elsewhere can also be handed to bind directly. bind looks up each child by id and
 * throws a NullPointerException naming the first one it cannot find; otherwise it builds the
 * instance. The facebook field is itself a binding for an included layout. getRoot returns the
 * RelativeLayout that the lookups started from.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltaria.videocallab.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class StartAppBinding {
    @NonNull
    public final AdView adViewBottom;
    @NonNull
    public final LinearLayout bannerContainer;
    /**
     * Binding for the view found under R.id.facebook, built through NativeFacebookBinding.bind
     * rather than kept as a plain view.
     */
    @NonNull
    public final NativeFacebookBinding facebook;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final AppCompatImageView ivStartApp;
    @NonNull
    public final TemplateView myTemplate;
    @NonNull
    public final AppCompatTextView tvterms;
    /**
     * Returned by getRoot; it is the same object that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    private StartAppBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBottom,
                            @NonNull LinearLayout bannerContainer, @NonNull NativeFacebookBinding facebook,
                            @NonNull FrameLayout flBottom, @NonNull AppCompatImageView ivStartApp,
                            @NonNull TemplateView myTemplate, @NonNull AppCompatTextView tvterms) {
        this.rootView = rootView;
        this.adViewBottom = adViewBottom;
        this.bannerContainer = bannerContainer;
        this.facebook = facebook;
        this.flBottom = flBottom;
        this.ivStartApp = ivStartApp;
        this.myTemplate = myTemplate;
        this.tvterms = tvterms;
    }

    /**
     * Returns only when all seven lookups succeed, so callers may use every field without null
     * checks.
     */
    @NonNull
    public static StartAppBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        // Views are checked in this order, so when several are missing the error names the first
        // one checked. A null result from findChildViewById counts as missing.
        missingId:
        {
            id = R.id.adViewBottom;
            AdView adViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (adViewBottom == null) {
                break missingId;
            }

            id = R.id.banner_container;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.facebook;
            View facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }
            // Reached only once the facebook view exists; a null would already have left the
            // block.
            NativeFacebookBinding binding_facebook = NativeFacebookBinding.bind(facebook);

            id = R.id.flBottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.ivStartApp;
            AppCompatImageView ivStartApp = ViewBindings.findChildViewById(rootView, id);
            if (ivStartApp == null) {
                break missingId;
            }

            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.tvterms;
            AppCompatTextView tvterms = ViewBindings.findChildViewById(rootView, id);
            if (tvterms == null) {
                break missingId;
            }

            // Precondition: rootView must be a RelativeLayout. Otherwise this cast throws
            // ClassCastException, even though every lookup has passed.
            return new StartAppBinding((RelativeLayout) rootView, adViewBottom, bannerContainer,
                    binding_facebook, flBottom, ivStartApp, myTemplate, tvterms);
        }
        // Turns the numeric id left by the break into its resource name. For example, a missing
        // tvterms gives a name ending in id/tvterms.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StartAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attachToRoot false, even when attaching, makes the returned view the
        // layout root rather than parent. The parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.start_app, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true. The one-argument inflate
            // passes null and false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
