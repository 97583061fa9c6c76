/*
 * Draws a solid downward-pointing arrow that fills the bounds: the tip sits at bottom centre, the
 * barbs reach both side edges at half height, and the shaft runs up to the top. The path is
 * rebuilt only when the bounds size changes and is filled with the shared paint.
 */
package ui.drawable.arrow;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import ui.drawable.spinner.BasePaintDrawable;

/**
 * <p>绘制箭头
 */
public class ArrowDrawable extends BasePaintDrawable {
    /**
     * Starting at 0 forces a build on the first draw with non-empty bounds.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path arrowPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();

        // 宽度高度没变则重用arrowPath
        if (lastWidth != width || lastHeight != height) {
            // 箭杆宽度为整个宽度的30/225
            int arrowHeight = 30 * width / 225;

            arrowPath.reset();
            arrowPath.moveTo(width / 2f, height);
            // 箭头左侧尖端
            arrowPath.lineTo(0, height / 2f);
            // 左侧倒刺的上边角
            arrowPath.lineTo(arrowHeight * 0.70710677f, height / 2f - arrowHeight * 0.70710677f);
            // 箭杆底端的纵坐标
            float squareHeight = height - arrowHeight / 0.70710677f;
            // 箭杆: 左下角 -> 左上角 -> 右上角 -> 右下角
            arrowPath.lineTo(width / 2f - arrowHeight / 2f, squareHeight - arrowHeight / 2f);
            // For 225x225 bounds the shaft is 30 wide and squareHeight is about 182.6, so the
            // shaft's lower corners sit near y = 167.6.
            arrowPath.lineTo(width / 2f - arrowHeight / 2f, 0);
            arrowPath.lineTo(width / 2f + arrowHeight / 2f, 0);
            arrowPath.lineTo(width / 2f + arrowHeight / 2f, squareHeight - arrowHeight / 2f);
            // 0.70710677 is cos 45°, so this right barb mirrors the left one at 45°.
            arrowPath.lineTo(width - arrowHeight * 0.70710677f, height / 2f - arrowHeight * 0.70710677f);
            arrowPath.lineTo(width, height / 2f);
            arrowPath.close();

            // Recording the size lets later draws at the same size skip the rebuild.
            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(arrowPath, paint);
    }
}
