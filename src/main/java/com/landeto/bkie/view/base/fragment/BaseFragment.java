/*
 * Common base type for the app's fragments; it adds no behavior.
 */
package com.landeto.bkie.view.base.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
