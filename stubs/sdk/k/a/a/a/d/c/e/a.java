// Stand-in for MagicIndicator's colour-transition title view (obfuscated names as the app calls
// them), which no registry serves: a centred TextView whose colour moves between the normal
// colour r and the selected colour q as its tab is entered, left, selected or deselected.
package k.a.a.a.d.c.e;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class a extends TextView implements IPagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    /** selected colour */
    protected int q;
    /** normal colour */
    protected int r;

    public a(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public int getSelectedColor() { return q; }

    public void setSelectedColor(int color) { q = color; }

    public int getNormalColor() { return r; }

    public void setNormalColor(int color) { r = color; }

    @Override
    public void a(int index, int totalCount) {
        setTextColor(r);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, r, q));
    }

    @Override
    public void c(int index, int totalCount) {
        setTextColor(q);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, q, r));
    }
}
