// Stand-in for MagicIndicator's FragmentContainerHelper, which no registry serves: moves the
// attached indicators to a selected index without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void handlePageSelected(int index) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrolled(index, 0f, 0);
            indicator.onPageSelected(index);
        }
    }
}
