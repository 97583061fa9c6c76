// Stand-in for MNImageBrowser's ImageEngine interface (obfuscated names as the app calls them),
// which no registry serves: loads one image of the browser into its ImageView.
package d.i.a;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface a {
    void a(Context context, String url, ImageView imageView, View progressView, View customView);
}
