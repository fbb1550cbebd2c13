package com.application.liangketuya.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.application.liangketuya.base.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each in list order.
 */
public class SimpleViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is kept as passed, not copied, so changes to it after construction change the pages
     * without notifying the pager.
     */
    private final List<BaseFragment> fragmentList;

    public SimpleViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * One id per fragment instance, so an adapter built over new fragments after a reload shows
     * them instead of the old ones the FragmentManager still holds under the same position.
     */
    @Override
    public long getItemId(int position) {
        // Two adapters over the same fragment objects give the same ids, so the FragmentManager
        // reuses those pages.
        return System.identityHashCode(fragmentList.get(position));
    }
}
