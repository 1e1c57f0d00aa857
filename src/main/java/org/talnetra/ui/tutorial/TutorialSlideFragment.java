/*
 * The layout id is kept in the fragment's arguments bundle rather than a field, so it survives
 * when the framework recreates the fragment. Use newInstance: a bare instance has null arguments,
 * and onCreateView then throws.
 */
package org.talnetra.ui.tutorial;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One tutorial page: shows the layout it was created with.
 */
public class TutorialSlideFragment extends Fragment {

    private static final String ARG_LAYOUT_RES = "layout_res";

    public static TutorialSlideFragment newInstance(@LayoutRes int layoutRes) {
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES, layoutRes);

        TutorialSlideFragment fragment = new TutorialSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery.
        return inflater.inflate(getArguments().getInt(ARG_LAYOUT_RES), container, false);
    }
}
