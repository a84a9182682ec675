/*
 * Binds the taluka_name_adapter row layout to typed fields for its card, location icon, next arrow
 * and taluka name text. Inflate creates the root view and passes it to bind. Bind can also wrap a
 * root that was inflated elsewhere. Bind resolves all four children by ID before constructing
 * anything, so no binding exists with a missing view.
 */
package com.telvinix.clapfindphone.location.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinix.clapfindphone.location.info.R;

public final class TalukaNameAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvFindMyLostPhone;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final TextView tvTalukaName;

    private TalukaNameAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cvFindMyLostPhone, @NonNull ImageView ivLocation,
            @NonNull ImageView ivNext, @NonNull TextView tvTalukaName) {
        this.rootView = rootView;
        this.cvFindMyLostPhone = cvFindMyLostPhone;
        this.ivLocation = ivLocation;
        this.ivNext = ivNext;
        this.tvTalukaName = tvTalukaName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalukaNameAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is left detached and receives no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalukaNameAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately with addView rather than by the inflater, and layout params
        // still come from parent. A true attachToParent requires a non-null parent, or addView
        // throws.
        View root = inflater.inflate(R.layout.taluka_name_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalukaNameAdapterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor. The id variable
        // keeps the ID that was just searched, which is the one reported.
        missingId: {
            id = R.id.cv_find_my_lost_phone;
            CardView cvFindMyLostPhone = ViewBindings.findChildViewById(rootView, id);
            if (cvFindMyLostPhone == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.tv_taluka_name;
            TextView tvTalukaName = ViewBindings.findChildViewById(rootView, id);
            if (tvTalukaName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new TalukaNameAdapterBinding((RelativeLayout) rootView, cvFindMyLostPhone,
                    ivLocation, ivNext, tvTalukaName);
        }
        // This point is reached only through a break. The resource name of the ID that was not
        // found goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
