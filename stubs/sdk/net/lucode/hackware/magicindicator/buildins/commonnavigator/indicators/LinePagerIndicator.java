// Stand-in for MagicIndicator's LinePagerIndicator, which no registry serves: draws a rounded line
// under the selected title, sliding between titles while the pager scrolls. The size properties
// are Number so that Kotlin callers can assign both Int and Float values.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the title's width. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int[] colors = {0xFF000000};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewGroup titles;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }

    /**
     * Any int is stored and every mode but MODE_EXACTLY spans the title, unlike the library, which
     * also has MODE_WRAP_CONTENT (1) and throws on other values.
     */
    public void setMode(int mode) { this.mode = mode; invalidate(); }

    public Number getLineHeight() { return lineHeight; }

    public void setLineHeight(Number value) { lineHeight = value.floatValue(); invalidate(); }

    public Number getLineWidth() { return lineWidth; }

    public void setLineWidth(Number value) { lineWidth = value.floatValue(); invalidate(); }

    public Number getRoundRadius() { return roundRadius; }

    public void setRoundRadius(Number value) { roundRadius = value.floatValue(); invalidate(); }

    public Number getYOffset() { return yOffset; }

    public void setYOffset(Number value) { yOffset = value.floatValue(); invalidate(); }

    public Interpolator getStartInterpolator() { return startInterpolator; }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public Interpolator getEndInterpolator() { return endInterpolator; }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) this.colors = colors;
        invalidate();
    }

    @Override
    public void setTitleContainer(ViewGroup titles) {
        this.titles = titles;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private float left(View title) {
        return mode == MODE_EXACTLY ? (title.getLeft() + title.getRight() - lineWidth) / 2f : title.getLeft();
    }

    private float right(View title) {
        return mode == MODE_EXACTLY ? (title.getLeft() + title.getRight() + lineWidth) / 2f : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles == null || titles.getChildCount() == 0) return;
        int count = titles.getChildCount();
        View current = titles.getChildAt(Math.max(0, Math.min(position, count - 1)));
        View next = titles.getChildAt(Math.max(0, Math.min(position + 1, count - 1)));
        float left = left(current) + (left(next) - left(current)) * startInterpolator.getInterpolation(offset);
        float right = right(current) + (right(next) - right(current)) * endInterpolator.getInterpolation(offset);
        float bottom = getHeight() - yOffset;
        rect.set(left, bottom - lineHeight, right, bottom);
        // The colour steps by position here, unlike the library, which blends the current and next
        // colours by the scroll offset.
        paint.setColor(colors[Math.max(0, position) % colors.length]);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
