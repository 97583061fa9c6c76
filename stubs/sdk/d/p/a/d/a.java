// Stand-in for Matisse's ImageEngine interface (obfuscated names as the app calls them), which no
// registry serves: the app's loader implements it.
package d.p.a.d;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public interface a {
    void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void c(Context context, int resizeX, int resizeY, SubsamplingScaleImageView imageView, Uri uri);

    void d(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void e(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
