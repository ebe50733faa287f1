/*
 * Pager adapter that keeps a list of tab items, each with a title and selected and unselected icon
 * ids, in step with the base adapter's fragment list. Pages are added in pairs through addTabItem
 * or addTabTitle, and removeFragment and clearFragments change both lists, so index i of titles
 * describes page i. getPageTitle reads that title by position.
 */
package com.dalratix.libservice.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalratix.libbase.base.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerTabAdapter<F extends Fragment> extends FragmentPagerAdapter<F> {

    /**
     * Never null after construction, because a null list passed in is replaced with an empty one.
     */
    private List<TabItem> titles;


    /**
     * An inner, non-static class, so each instance needs an enclosing adapter; both icons default
     * to 0 when only a title is given.
     */
    public class TabItem implements ITabEntity {
        private final String title;
        private final int selectedIcon;
        private final int unselectedIcon;

        public TabItem(String title) {
            this(title, 0, 0);
        }

        public TabItem(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unSelectedIcon;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unselectedIcon;
        }



    }

    public FragmentPagerTabAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<TabItem> titles) {
        this(fm, null, titles);
    }

    public FragmentPagerTabAdapter(FragmentManager fm, List<F> fragments, List<TabItem> titles) {
        super(fm, fragments);
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    public List<TabItem> getTitles() {
        return titles;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 始终返回POSITION_NONE，notifyDataSetChanged时刷新全部页面
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position with no matching title throws IndexOutOfBoundsException from the list.
        return titles.get(position).title;
    }

    @Override
    public void addFragment(F fragment) {
        super.addFragment(fragment);
        throw new RuntimeException("必须添加Title");
    }

    @Override
    public void clearFragments() {
        super.clearFragments();
        titles.clear();
    }

    @Override
    public void removeFragment(int position) {
        super.removeFragment(position);
        // Uses the int overload, so it removes by index and matches the fragment removed at the
        // same position.
        titles.remove(position);
    }

    @CallSuper
    public void addTabItem(F fragment, TabItem title) {
        super.addFragment(fragment);
        titles.add(title);
    }

    @CallSuper
    public void addTabTitle(F fragment, String title) {
        super.addFragment(fragment);
        titles.add(new TabItem(title));
    }
}
