// Stand-in for MNImageBrowser (obfuscated names as the app calls them), which no registry serves:
// show() opens a full-screen Dialog with a ViewPager2 of the images, filled through the engine,
// with an "n/total" index text; a tap on an image closes it.
package d.i.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;

/**
 * The orientation and transform types are stored by e() and f() but never read in g(). Whatever
 * type the caller passes, the dialog keeps the current screen orientation and the pager's default
 * page change.
 */
public final class b_2 {
    private final Context context;
    private int position;
    private a engine;
    private ArrayList<String> images = new ArrayList<>();
    private d.i.a.d.a.a_2 indicatorType;
    private d.i.a.d.a.b_2 orientationType;
    private d.i.a.d.a.c_2 transformType;

    private b_2(Context context) {
        this.context = context;
    }

    /** with(Context) */
    public static b_2 j(Context context) { return new b_2(context); }

    public b_2 a(int currentPosition) { position = currentPosition; return this; }

    public b_2 b(a imageEngine) { engine = imageEngine; return this; }

    public b_2 c(ArrayList<String> imageList) { images = imageList; return this; }

    public b_2 d(d.i.a.d.a.a_2 type) { indicatorType = type; return this; }

    public b_2 e(d.i.a.d.a.b_2 type) { orientationType = type; return this; }

    public b_2 f(d.i.a.d.a.c_2 type) { transformType = type; return this; }

    /** show() */
    public void g() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(context);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        index.setTextSize(16f);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        // The "n/total" text is added only for Indicator_Number, the only constant the stub's enum
        // declares. With a null indicator type no index text is shown, although g() still sets its
        // text.
        if (indicatorType == d.i.a.d.a.a_2.Indicator_Number) root.addView(index, indexParams);

        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                ImageView image = new ImageView(parent.getContext());
                image.setOnClickListener(v -> dialog.dismiss());
                page.addView(image, new FrameLayout.LayoutParams(-1, -1));
                page.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
                FrameLayout page = (FrameLayout) holder.itemView;
                page.getChildAt(1).setVisibility(android.view.View.VISIBLE);
                engine.a(page.getContext(), images.get(pos), (ImageView) page.getChildAt(0), page.getChildAt(1), null);
            }

            @Override
            public int getItemCount() { return images.size(); }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int pos) {
                index.setText((pos + 1) + "/" + images.size());
            }
        });
        pager.setCurrentItem(position, false);
        index.setText((position + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
    }
}
