/*
 * Shows one fragment at a time inside a single container, one fragment per route path in the list.
 * Fragments are built through the router with the tab index and the book id, sell value and name
 * as arguments, added under a tag of path plus position, and later found again by that tag rather
 * than rebuilt. The constructor hides every fragment the manager already holds and shows position
 * 0; switchTo then hides the current one, shows the target and records its index. Each add, hide
 * or show goes out as its own transaction committed with state loss allowed.
 */
package app.draft;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 通用的Fragment控制类
 */
public class FragmentTabController {
    /**
     * Fragment 的管理者
     */
    private FragmentManager fragmentManager;
    /**
     * Fragment 路径
     */
    private List<String> fragmentPaths;
    /**
     * 最终显示Fragment 的控件Id
     */
    private @IdRes
    int containerId;

    /**
     * Position in fragmentPaths of the shown tab; starts at 0 to match what initFragments shows.
     */
    private int currentIndex = 0;
    private int novelId;
    private int novelSell;
    private String novelName;

    /**
     * For tabs that take no book: novel_id and novel_sell go out as 0 and novel_name as null.
     */
    public FragmentTabController(FragmentManager fragmentManager, @IdRes int containerId, List<String> fragmentPaths) {
        this(fragmentManager, containerId, fragmentPaths, 0, 0, null);
    }

    public FragmentTabController(FragmentManager fragmentManager, @IdRes int containerId, List<String> fragmentPaths, int novelId, int novelSell, String novelName) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragmentPaths = fragmentPaths;
        this.novelId = novelId;
        this.novelSell = novelSell;
        this.novelName = novelName;
        initFragments();
    }

    private Fragment createFragment(int position) {
        String path = fragmentPaths.get(position);
        // For example, path "/x/list" at position 2 gives the tag "/x/list2".
        String tag = path + position;
        // Reuses a fragment the manager already holds under this tag, such as one restored by the
        // system.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = (Fragment) ARouter.getInstance()
                    .build(path)
                    .withInt("index", position)
                    .withInt("novel_id", novelId)
                    .withInt("novel_sell", novelSell)
                    .withString("novel_name", novelName)
                    .navigation();
            // 有些路径可能返回 null，避免空指针导致崩溃
            if (fragment == null) {
                return null;
            }
            // Added without showing; visibility is set afterwards by showFragment or hideFragment.
            fragmentManager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
        return fragment;
    }

    private void hideFragment(Fragment fragment) {
        if (fragment == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    private void initFragments() {
        // Hides whatever the manager already holds, so only the first tab ends up visible after
        // construction.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            hideFragment(fragment);
        }
        Fragment fragment = createFragment(0);
        showFragment(fragment);
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    public Fragment switchTo(int position) {
        // Looks the current fragment up by tag; if none exists it is created and added here, only
        // to be hidden.
        Fragment currentFragment = createFragment(currentIndex);
        hideFragment(currentFragment);
        // position must be a valid index of fragmentPaths, or get throws
        // IndexOutOfBoundsException.
        Fragment fragment = createFragment(position);
        showFragment(fragment);
        // Updated even when the router returned no fragment and nothing was shown.
        currentIndex = position;
        return fragment;
    }

    /**
     * The current tab was tapped again: shows its fragment again, creating it if the router had
     * none for it before. The index stays.
     */
    public void onReselect() {
        showFragment(getCurrentFragment());
    }

    /**
     * May add a fragment as a side effect, and returns null when the router yields none for the
     * current path.
     */
    public Fragment getCurrentFragment() {
        return createFragment(currentIndex);
    }

    /**
     * 获取当前 Fragment 索引.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }
}
