// Stand-in for XUI's com.xuexiang.xui.adapter.FragmentAdapter (XUI is not served).
package com.xuexiang.xui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A ViewPager adapter over a list of fragments and their tab titles. */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final List<T> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentAdapter(FragmentManager fm, T[] fragments) {
        this(fm);
        mFragments.addAll(Arrays.asList(fragments));
    }

    public FragmentAdapter<T> addFragment(T fragment, String title) {
        mFragments.add(fragment);
        while (mTitles.size() < mFragments.size() - 1) {
            mTitles.add(null);
        }
        mTitles.add(title);
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
