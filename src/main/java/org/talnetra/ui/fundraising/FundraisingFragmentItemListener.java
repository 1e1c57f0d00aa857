/*
 * Adapts the fundraising list's item-click callback to FundraisingsFragment: create wraps a
 * fragment, and each onItemClick passes the clicked position straight to that fragment's
 * openFundraising.
 */
package org.talnetra.ui.fundraising;

import org.talnetra.ui.util.OnItemClickListener;

final class FundraisingFragmentItemListener implements OnItemClickListener {

    private final FundraisingsFragment fragment;

    private FundraisingFragmentItemListener(FundraisingsFragment fragment) {
        this.fragment = fragment;
    }

    public static OnItemClickListener create(FundraisingsFragment fragment) {
        return new FundraisingFragmentItemListener(fragment);
    }

    @Override
    public void onItemClick(int position) {
        fragment.openFundraising(position);
    }
}
