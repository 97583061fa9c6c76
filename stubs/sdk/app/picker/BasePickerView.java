// Stand-in for Android-PickerView (bigkoo/contrarywind), which no registry serves, under the names the
// app imports (app.picker.*): the picker is a dialog at the bottom of the screen with a cancel and a
// submit button and one "wheel" per column. A wheel shows its selected item; a tap on it turns it by
// one item (see the two pickers). View id names: picker_cancel, picker_submit,
// picker_wheel1..picker_wheel3 (res/values/picker.xml).
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    final Context context;
    private final boolean isDialog;
    private final Dialog dialog;
    private final LinearLayout container;
    private final LinearLayout wheelRow;
    final TextView submit;
    final TextView cancel;
    final List<TextView> wheels = new ArrayList<>();
    int textColorCenter = Color.BLACK;
    int contentTextSize = 18;

    BasePickerView(Context context, boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        this.isDialog = isDialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        FrameLayout root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        cancel = button("picker_cancel", "取消", Color.parseColor("#666666"));
        submit = button("picker_submit", "确定", Color.parseColor("#057DFF"));
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        submit.setGravity(Gravity.END);
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        container.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        wheelRow = new LinearLayout(context);
        container.addView(wheelRow, new LinearLayout.LayoutParams(-1, -2));
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView button(String idName, String text, int color) {
        TextView view = new TextView(context);
        view.setId(context.getResources().getIdentifier(idName, "id", context.getPackageName()));
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Shows [count] wheels; each tap on wheel i calls onWheelTap(i). */
    void setWheelCount(int count) {
        wheelRow.removeAllViews();
        wheels.clear();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView wheel = button("picker_wheel" + (i + 1), "", textColorCenter);
            wheel.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            wheel.setGravity(Gravity.CENTER);
            wheel.setOnClickListener(v -> {
                onWheelTap(index);
                showSelection();
            });
            wheels.add(wheel);
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        }
    }

    abstract void onWheelTap(int wheel);

    /** Writes the selected item of each wheel into it. */
    abstract void showSelection();

    abstract void onSubmit(View submitButton);

    /** The dialog the picker shows in (null unless built with isDialog(true)). */
    public Dialog getDialog() {
        return isDialog ? dialog : null;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        showSelection();
        Window window = dialog.getWindow();
        if (window != null && !isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Shows the picker for a tap on [view]. */
    public void show(View view) {
        show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
