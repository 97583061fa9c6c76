// Stand-in for the Matisse image picker (obfuscated names as the app calls them), which no
// registry serves: the entry point. It hands picking to the system (ACTION_GET_CONTENT) and
// capturing to the camera app (ACTION_IMAGE_CAPTURE), and reads the results back from the Intent.
package d.p.a;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class a {
    static Context appContext;
    static c.OnSelectedListener selectedListener;
    private static File captureFile;
    private static Uri captureUri;

    final Context context;

    private a(Context context) {
        this.context = context;
        if (context != null) appContext = context.getApplicationContext();
    }

    /** from(Activity) */
    public static a c(Activity activity) {
        return new a(activity);
    }

    /** from(Fragment) */
    public static a d(Fragment fragment) {
        return new a(fragment == null ? null : fragment.getContext());
    }

    /** choose(mime types) */
    public c a(Set<b_2> mimeTypes) {
        return new c(mimeTypes);
    }

    /** Opens the camera; the photo goes to a file under the app's pictures dir. */
    public void h(d.p.a.f.a.a strategy, ActivityResultLauncher<Intent> launcher) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        if (strategy.directory != null && !strategy.directory.isEmpty()) dir = new File(dir, strategy.directory);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, strategy.authority, file);
        captureFile = file;
        captureUri = uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        launcher.launch(intent);
    }

    /** obtainPathResult */
    public static List<String> f(Intent data) {
        List<Uri> uris = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        read(data, uris, paths);
        return paths;
    }

    /** obtainResult */
    public static List<Uri> g(Intent data) {
        List<Uri> uris = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        read(data, uris, paths);
        return uris;
    }

    private static void read(Intent data, List<Uri> uris, List<String> paths) {
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // The capture fallback runs only when the Intent carries no Uri. The capture state is
        // cleared on every call, so if both f() and g() are called for one camera result, only the
        // first returns the photo. The listener also fires from each call that finds a Uri. The
        // library instead reads both lists from the result Intent's extras and calls its listener
        // while the user selects.
        if (uris.isEmpty() && captureFile != null && captureFile.exists()) {
            uris.add(captureUri);
            paths.add(captureFile.getAbsolutePath());
        } else {
            for (Uri uri : uris) paths.add(pathOf(uri));
        }
        captureFile = null;
        captureUri = null;
        if (selectedListener != null && !uris.isEmpty()) selectedListener.onSelected(uris, paths);
    }

    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (appContext != null) {
            String[] column = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = appContext.getContentResolver().query(uri, column, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
            } catch (RuntimeException ignored) {
                // No readable file path for this Uri.
            }
        }
        return uri.toString();
    }
}
