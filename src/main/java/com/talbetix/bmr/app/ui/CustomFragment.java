package com.talbetix.bmr.app.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talbetix.bmr.app.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CustomFragment extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the application context, so onCreate must run after MyApplication.onCreate has set
        // the instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance( MyApplication.getContext());
    }

    /**
     * method is logged under METHOD and contentType under CONTENT_TYPE. All events share
     * SELECT_CONTENT and differ only by these two params.
     */
    public void logFirebaseEvent(String method, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
