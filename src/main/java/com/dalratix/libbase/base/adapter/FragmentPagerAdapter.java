/*
 * Builds ViewPager pages from a mutable list of fragments. getCount and getItem read that list
 * directly. The add, remove and clear methods change the list but do not call
 * notifyDataSetChanged, so callers do that to refresh the pager. Built on
 * FragmentStatePagerAdapter, so a page's state is saved when its fragment is destroyed.
 */
package com.dalratix.libbase.base.adapter;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment adapter
 */
public class FragmentPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {

    private List<F> fragments;

    public FragmentPagerAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public FragmentPagerAdapter(FragmentManager fm, List<F> fragments) {
        super(fm);
        // A null list becomes a new empty one; otherwise the caller's list is kept by reference,
        // so the caller's later edits change the pages too.
        if (fragments == null)
            fragments = new ArrayList<>();
        this.fragments = fragments;

    }

    @CallSuper
    public void addFragment(F fragment) {
        fragments.add(fragment);
    }

    @CallSuper
    public void clearFragments() {
        fragments.clear();
    }

    @CallSuper
    public List<F> getFragments() {
        // This returns the live list, not a copy.
        return fragments;
    }

    @CallSuper
    public void  removeFragment(int position) {
        // List.remove(int) removes by index and throws IndexOutOfBoundsException for a position
        // outside the list.
        fragments.remove(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final F getItem(int position) {
        // The pager calls this for positions below getCount(), which reads the same list.
        return fragments.get(position);
    }
}
