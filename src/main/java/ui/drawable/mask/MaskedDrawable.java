/*
 * Wraps another drawable and cuts a transparent hole shaped like maskPath out of it. The content
 * is drawn into an offscreen layer, the path is painted over it in CLEAR mode, and the layer is
 * then composited back onto the canvas. With a null or empty mask the content is drawn directly.
 * Alpha and colour-filter calls are passed on to the content.
 */
package ui.drawable.mask;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaskedDrawable extends Drawable {
    public Drawable content;
    /**
     * The default mask is a fixed square from (100,100) to (200,200) in canvas coordinates and
     * does not scale with the bounds.
     */
    public Path maskPath;
    public Paint maskPaint;

    public MaskedDrawable(Drawable content) {
        this.content = content;
        maskPath = new Path();
        // 初始化一个矩形蒙版路径
        maskPath.addRect(100, 100, 200, 200, Path.Direction.CW);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.WHITE);
    }

    /**
     * The path object itself is stored, so later changes to it show on the next draw; null or an
     * empty path turns masking off.
     */
    public void setMaskPath(Path path) {
        this.maskPath = path;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The content takes these bounds on every draw, so it follows any bounds change.
        content.setBounds(getBounds());

        // Masking needs its own layer so that CLEAR erases only the content's pixels and not what
        // is already on the canvas underneath.
        if (maskPath == null || maskPath.isEmpty()) {
            content.draw(canvas);
            return;
        }

        // 创建新的canvas层用于绘制蒙版
        int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), 
                                     maskPaint, Canvas.ALL_SAVE_FLAG);

        // 绘制内容
        content.draw(canvas);

        // 设置混合模式为清除模式（透明）
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        
        // 绘制蒙版路径
        canvas.drawPath(maskPath, maskPaint);

        // 恢复混合模式
        maskPaint.setXfermode(null);

        // 恢复canvas
        canvas.restoreToCount(sc);
    }

    @Override
    public void setAlpha(int alpha) {
        content.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        content.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // With a mask, cleared pixels let the background show through, so the opacity resolves to
        // at least translucent.
        if (maskPath == null || maskPath.isEmpty()) {
            return content.getOpacity();
        }
        return Drawable.resolveOpacity(content.getOpacity(), PixelFormat.TRANSLUCENT);
    }
}
