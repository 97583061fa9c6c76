// Stand-in for MagicIndicator's IPagerTitleView, which no registry serves: the tab title
// callbacks, under the obfuscated method names the app's title views override.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /** deselected */
    void a(int index, int totalCount);

    /** entering (becoming selected) by enterPercent */
    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** selected */
    void c(int index, int totalCount);

    /** leaving (becoming deselected) by leavePercent */
    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
