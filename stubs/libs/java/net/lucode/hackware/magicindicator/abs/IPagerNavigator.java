// Stand-in for MagicIndicator (not served by any registry here): only the members the app calls.
package net.lucode.hackware.magicindicator.abs;

/** A view shown by MagicIndicator that follows the pager. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
