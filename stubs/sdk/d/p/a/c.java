// Stand-in for Matisse's SelectionCreator (obfuscated names as the app calls them), which no
// registry serves: stores the options and launches the system picker for images.
package d.p.a;

import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import java.util.List;
import java.util.Set;

public final class c {
    public interface OnSelectedListener {
        void onSelected(List<Uri> uris, List<String> paths);
    }

    public interface OnCheckedListener {
        void onCheck(boolean isChecked);
    }

    private final Set<b_2> mimeTypes;
    boolean autoHideToolbar, capture, countable, originalEnable, showSingleMediaType;
    d.p.a.f.a.a captureStrategy;
    d.p.a.d.a imageEngine;
    int maxOriginalSize, maxSelectable = 1, orientation;
    float thumbnailScale;
    OnSelectedListener onSelected;
    OnCheckedListener onChecked;

    c(Set<b_2> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public c a(boolean autoHide) { autoHideToolbar = autoHide; return this; }

    public c b(boolean enable) { capture = enable; return this; }

    public c c(d.p.a.f.a.a strategy) { captureStrategy = strategy; return this; }

    public c d(boolean enable) { countable = enable; return this; }

    public c g(d.p.a.d.a engine) { imageEngine = engine; return this; }

    public c h(int maxSizeMb) { maxOriginalSize = maxSizeMb; return this; }

    /**
     * Unchecked here, unlike Matisse, which throws below one; it only turns on multiple selection,
     * uncapped.
     */
    public c i(int max) { maxSelectable = max; return this; }

    public c j(boolean enable) { originalEnable = enable; return this; }

    public c k(int requestedOrientation) { orientation = requestedOrientation; return this; }

    public c l(OnCheckedListener listener) { onChecked = listener; return this; }

    public c m(OnSelectedListener listener) { onSelected = listener; return this; }

    public c n(boolean single) { showSingleMediaType = single; return this; }

    public c o(float scale) { thumbnailScale = scale; return this; }

    /** forResult: the system picker; results are read back with a.f / a.g. */
    public void f(ActivityResultLauncher<Intent> launcher) {
        a.selectedListener = onSelected;
        // The system image picker stands in for Matisse's gallery screen; of the options only the
        // listener and maxSelectable take effect.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        launcher.launch(intent);
    }
}
