// Stand-in for MagicIndicator's IPagerIndicator, which no registry serves: an indicator drawn over
// the navigator's row of titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    /** The row whose children are the titles, in the indicator's coordinates. */
    void setTitleContainer(ViewGroup titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
