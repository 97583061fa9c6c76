/*
 * Draws twelve rounded dashes around the centre with fading alpha and turns them in 30° jumps. The
 * ValueAnimator's update callback snaps the animated value to a multiple of STEP, stores it in
 * rotationAngle and invalidates the drawable, and draw then rotates the canvas by that angle.
 * Rotation happens only between start and stop.
 */
package ui.drawable.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * <p>旋转的加载指示器.
 */
public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    private static final int STEP = 30;         /* 单位: 角度 */
    public int lastWidth = 0;
    public int lastHeight = 0;
    /* 当前变换角度 */
    public int rotationAngle = 0;
    /* 游标路径: 两端为圆, 中间为矩形 */
    public Path dashPath = new Path();
    /* 动画执行器 */
    public ValueAnimator animator;

    public SpinnerDrawable() {
        super();
        // Values from 30 to 3600 over 10 s give ten turns, and a null interpolator makes the
        // motion linear, so the dashes make one turn per second.
        animator = ValueAnimator.ofInt(STEP, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // Dash radius is width/22 with a minimum of 1; for width 220 the radius is 10, and each
        // dash is 2r tall and spans x 160 to 220.
        float radius = Math.max(1f, width / 22f);

        // 宽高没有变化时使用缓存的path
        if (lastWidth != width || lastHeight != height) {
            // 重新构建路径
            dashPath.reset();
            dashPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            dashPath.addRect(width - 5 * radius, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            dashPath.addCircle(width - 5 * radius, height / 2f, radius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        // The base alpha is saved so the alpha changes made in the loop can be undone once the
        // loop ends.
        int baseAlpha = paint.getAlpha();
        canvas.rotate(rotationAngle, width / 2f, height / 2f);
        // Alpha is (5+i)*0x11, capped at 255 and scaled by the base alpha: with base 255, i=0
        // gives 85, and i=10 and i=11 both give 255.
        for (int i = 0; i < 12; i++) {
            // 透明度逐个递增
            paint.setAlpha(Math.min(255, (5 + i) * 0x11) * baseAlpha / 255);
            // Rotations add up, so dash i is drawn at rotationAngle + 30*(i+1).
            canvas.rotate(STEP, width / 2f, height / 2f);
            canvas.drawPath(dashPath, paint);
        }
        paint.setAlpha(baseAlpha);
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the angle to a multiple of STEP, e.g. 47 becomes 30 and 3599
        // becomes 3570.
        rotationAngle = ((int) animation.getAnimatedValue() / STEP) * STEP;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard stops this listener from being added twice while the animator is running.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Every listener is removed, including ones added elsewhere; the last angle stays
            // until the next start.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
