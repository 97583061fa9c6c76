/*
 * Builds a RelativeLayout whose background is wrapped in a MaskedDrawable at construction, then
 * after each layout pass gives that drawable a rounded-rectangle path at the bounds of the child
 * with ID v1. initView must run before any layout, because applyClipPath uses clipHelper without a
 * null check.
 */
package com.branoro.home.widget.transparent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branoro.home.R;

import ui.drawable.mask.MaskedDrawable;

public class MidTransparentLayout extends RelativeLayout {


    public MaskedDrawable clipHelper;
    public Context context;

    public MidTransparentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs, 0);
    }

    public MidTransparentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Scales by screen density and adds 0.5 before truncating to int, which rounds non-negative
     * results to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dpToPx(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @SuppressLint("NewApi")
    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        clipHelper = new MaskedDrawable(getBackground());


        setBackground(clipHelper);
    }

    // Masks the background with a rounded rectangle at the bounds of the v1 child
    @SuppressLint("NewApi")
    public final void applyClipPath() {
        Path clipPath = null;
        View v1 = findViewById(R.id.v1);
        if (v1 != null) {
            clipPath = new Path();
            clipPath.addRoundRect(v1.getLeft(),v1.getTop(),v1.getRight(),v1.getBottom(),dpToPx(context,10f), dpToPx(context,10f), Path.Direction.CW);
        }

        if (null != clipPath) {
            clipHelper.setMaskPath(clipPath);
        }
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout so v1's left, top, right and bottom already hold this pass's
        // values; if v1 is absent, setMaskPath is not called and the previous mask path stays in
        // place.
        applyClipPath();
    }

}
