package com.landeto.bkie.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.TextViewCompat;
import android.widget.TextView;

public final class Utils {

    private Utils() {
    }

    public static void setTextAppearance(TextView textView, int styleRes, Context context) {
        TextViewCompat.setTextAppearance(textView, styleRes);
    }

    /** Puts the fragment in the container, in place of any it held, under the given tag. */
    public static void loadFragment(Fragment fragment, int containerId, FragmentActivity activity, String tag) {
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }
}
