// Stand-in for MagicIndicator's plain (empty) title view (obfuscated name as the app calls it),
// which no registry serves: takes a tab's place and ignores the selection callbacks.
package k.a.a.a.d.c.e;

import android.content.Context;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class b_2 extends View implements IPagerTitleView {
    public b_2(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void c(int index, int totalCount) {
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }
}
