/*
 * Binds the content_certificate_details layout's views to typed fields through one bind method,
 * which both inflate overloads call after inflating. bind checks each required ID in turn, stops
 * at the first one it cannot find, and throws a NullPointerException naming that resource. When
 * every lookup succeeds, the views go to a private constructor that stores them as final fields.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.lexa.ipak.R;

/**
 * Each instance holds fixed references to one inflated tree, so it stays valid only while that
 * tree is in use.
 */
public final class ContentCertificateDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.account_details_form; the snake_case ID maps to this camelCase field, so
     * renaming the ID in the layout also requires renaming the lookup in bind.
     */
    @NonNull
    public final ScrollView accountDetailsForm;

    @NonNull
    public final AutoCompleteTextView tvAlgorithm;

    @NonNull
    public final AutoCompleteTextView tvIssuer;

    @NonNull
    public final AutoCompleteTextView tvOwner;

    @NonNull
    public final AutoCompleteTextView tvPeriod;

    /**
     * Typed as a plain TextView, unlike its AutoCompleteTextView siblings, so swapping its class
     * in the layout to another TextView subclass still binds.
     */
    @NonNull
    public final TextView tvReason;

    @NonNull
    public final AutoCompleteTextView tvSerial;

    @NonNull
    public final AutoCompleteTextView tvState;

    @NonNull
    public final AutoCompleteTextView tvSubject;

    @NonNull
    public final AutoCompleteTextView tvThumbprint;

    @NonNull
    public final AutoCompleteTextView tvVersion;

    /**
     * Private and unchecked; it relies on bind having confirmed that all eleven views are non-null
     * before calling it.
     */
    private ContentCertificateDetailsBinding(@NonNull LinearLayout rootView,
                                             @NonNull ScrollView accountDetailsForm, @NonNull AutoCompleteTextView tvAlgorithm,
                                             @NonNull AutoCompleteTextView tvIssuer, @NonNull AutoCompleteTextView tvOwner,
                                             @NonNull AutoCompleteTextView tvPeriod, @NonNull TextView tvReason,
                                             @NonNull AutoCompleteTextView tvSerial, @NonNull AutoCompleteTextView tvState,
                                             @NonNull AutoCompleteTextView tvSubject,
                                             @NonNull AutoCompleteTextView tvThumbprint,
                                             @NonNull AutoCompleteTextView tvVersion) {
        this.rootView = rootView;
        this.accountDetailsForm = accountDetailsForm;
        this.tvAlgorithm = tvAlgorithm;
        this.tvIssuer = tvIssuer;
        this.tvOwner = tvOwner;
        this.tvPeriod = tvPeriod;
        this.tvReason = tvReason;
        this.tvSerial = tvSerial;
        this.tvState = tvState;
        this.tvSubject = tvSubject;
        this.tvThumbprint = tvThumbprint;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout parameters; attaching is done by addView when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ContentCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_certificate_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Visits the IDs in field order, so when several are absent the error always names the
     * earliest one in that order.
     */
    @NonNull
    public static ContentCertificateDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return to the throw below, with id still holding the
        // ID that failed.
        missingId: {
            id = R.id.account_details_form;
            ScrollView accountDetailsForm = ViewBindings.findChildViewById(rootView, id);
            if (accountDetailsForm == null) {
                break missingId;
            }

            id = R.id.tvAlgorithm;
            AutoCompleteTextView tvAlgorithm = ViewBindings.findChildViewById(rootView, id);
            if (tvAlgorithm == null) {
                break missingId;
            }

            id = R.id.tvIssuer;
            AutoCompleteTextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
            if (tvIssuer == null) {
                break missingId;
            }

            id = R.id.tvOwner;
            AutoCompleteTextView tvOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvOwner == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            AutoCompleteTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            // If tvReason is absent, id is R.id.tvReason at the break, and the later lookups from
            // tvSerial through tvVersion never run.
            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvSerial;
            AutoCompleteTextView tvSerial = ViewBindings.findChildViewById(rootView, id);
            if (tvSerial == null) {
                break missingId;
            }

            id = R.id.tvState;
            AutoCompleteTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            AutoCompleteTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tvThumbprint;
            AutoCompleteTextView tvThumbprint = ViewBindings.findChildViewById(rootView, id);
            if (tvThumbprint == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            AutoCompleteTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; this succeeds only when the bound view itself is a
            // LinearLayout, which getRoot then returns unchanged.
            return new ContentCertificateDetailsBinding((LinearLayout) rootView, accountDetailsForm,
                    tvAlgorithm, tvIssuer, tvOwner, tvPeriod, tvReason, tvSerial, tvState, tvSubject,
                    tvThumbprint, tvVersion);
        }
        // The ID is turned into its resource name so the message shows a readable entry name
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
