// Stand-in for the one-key login SDK's custom-view click callback, which no registry serves.
package d.d.a.h;

import android.content.Context;
import android.view.View;

public interface CustomViewListener {
    void onClick(Context context, View view);
}
