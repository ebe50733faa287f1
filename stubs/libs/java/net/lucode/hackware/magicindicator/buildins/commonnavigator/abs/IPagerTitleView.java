// Stand-in for MagicIndicator (not served by any registry here): only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of the strip. onEnter/onLeave give how far (0..1) the title is becoming or ceasing to
 * be the current one, for colour or scale transitions.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
