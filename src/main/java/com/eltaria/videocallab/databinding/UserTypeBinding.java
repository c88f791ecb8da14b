/*
 * Gives typed access to the views of the user_type layout: ad slots at the bottom, a top bar with
 * a back icon, two image views in a LinearLayoutCompat row, and a text view. Both inflate
 * overloads create the tree under a RelativeLayout and pass it to bind. bind looks up ten children
 * by id in a fixed order. It either returns a binding with every field set or throws an exception
 * naming the first view it could not find. The facebook field wraps an included layout in its own
 * binding, which is made only after that view was found.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltaria.videocallab.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBindings;

public final class UserTypeBinding {
    @NonNull
    public final AdView adViewBottom;
    @NonNull
    public final LinearLayout bannerContainer;
    /**
     * Built from the view with R.id.facebook through NativeFacebookBinding.bind, so that layout's
     * children are reached through this nested binding.
     */
    @NonNull
    public final NativeFacebookBinding facebook;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivFemale;
    @NonNull
    public final AppCompatImageView ivMale;
    @NonNull
    public final LinearLayoutCompat llType;
    @NonNull
    public final TemplateView myTemplate;
    @NonNull
    public final AppCompatTextView tvUser;
    /**
     * Returned by getRoot; it holds the exact view that bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private UserTypeBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewBottom,
                            @NonNull LinearLayout bannerContainer, @NonNull NativeFacebookBinding facebook,
                            @NonNull FrameLayout flTop, @NonNull AppCompatImageView ivBack,
                            @NonNull AppCompatImageView ivFemale, @NonNull AppCompatImageView ivMale,
                            @NonNull LinearLayoutCompat llType, @NonNull TemplateView myTemplate,
                            @NonNull AppCompatTextView tvUser) {
        this.rootView = rootView;
        this.adViewBottom = adViewBottom;
        this.bannerContainer = bannerContainer;
        this.facebook = facebook;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.llType = llType;
        this.myTemplate = myTemplate;
        this.tvUser = tvUser;
    }

    /**
     * Succeeds only when all ten lookups return a view. The fields are final, so they never change
     * for the life of the binding.
     */
    @NonNull
    public static UserTypeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        // The check order fixes which id the error reports when several views are missing:
        // adViewBottom first, tvUser last. A null from findChildViewById counts as missing.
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
            // Looked up as a plain View, because only the nested binding built from it is kept,
            // not the View itself.
            View facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }
            // Called only after the null check above, so the nested bind always receives an
            // existing view.
            NativeFacebookBinding binding_facebook = NativeFacebookBinding.bind(facebook);

            id = R.id.flTop;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFemale;
            AppCompatImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
            if (ivFemale == null) {
                break missingId;
            }

            id = R.id.ivMale;
            AppCompatImageView ivMale = ViewBindings.findChildViewById(rootView, id);
            if (ivMale == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.my_template;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.tvUser;
            AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // Because of this cast, a root that is not a RelativeLayout passes every lookup yet
            // still fails with ClassCastException.
            return new UserTypeBinding((RelativeLayout) rootView, adViewBottom, bannerContainer,
                    binding_facebook, flTop, ivBack, ivFemale, ivMale, llType, myTemplate, tvUser);
        }
        // Example: if ivMale is absent, id was last set to R.id.ivMale, so the exception message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself. The parent, if given,
        // only supplies layout parameters until the optional addView below.
        View root = inflater.inflate(R.layout.user_type, parent, false);
        if (attachToParent) {
            // Needs a non-null parent. The single-argument inflate passes null with false and so
            // skips this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
