/*
 * Binds the terms_condition layout: a top frame, a back icon and a WebView under a
 * LinearLayoutCompat root. inflate creates the view tree and passes it to bind. bind resolves the
 * three children by id, in order, and either returns the filled binding or throws an exception
 * naming the absent id.
 */
package com.eltaria.videocallab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltaria.videocallab.R;

import androidx.viewbinding.ViewBindings;

public final class TermsConditionBinding {
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final WebView webview;
    @NonNull
    private final LinearLayoutCompat rootView;

    private TermsConditionBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout flTop,
                                  @NonNull AppCompatImageView ivBack, @NonNull WebView webview) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.webview = webview;
    }

    @NonNull
    public static TermsConditionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        // Views are checked top to bottom, so with several missing the error names the earliest
        // one. A null from findChildViewById counts as missing.
        missingId:
        {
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

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; any other root type throws
            // ClassCastException even after all three views were found.
            return new TermsConditionBinding((LinearLayoutCompat) rootView, flTop, ivBack, webview);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing false and adding the view by hand keeps the inflated root as the result, and
        // bind needs that root as its starting view.
        View root = inflater.inflate(R.layout.terms_condition, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
