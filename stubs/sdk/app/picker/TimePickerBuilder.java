// Stand-in for Android-PickerView's TimePickerBuilder (see BasePickerView): the time picker's settings.
package app.picker;

import android.content.Context;
import android.view.View;
import java.util.Date;

public class TimePickerBuilder {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View view);
    }

    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }

    final Context context;
    final OnTimeSelectListener listener;
    OnTimeSelectChangeListener changeListener;
    View.OnClickListener cancelListener;
    boolean[] type = {true, true, true, false, false, false};
    boolean isDialog, outSideCancelable = true;
    Integer submitColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener l) { changeListener = l; return this; }

    /** Which of year, month, day, hour, minute, second have a column. */
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder isDialog(boolean isDialog) { this.isDialog = isDialog; return this; }

    public TimePickerBuilder setOnCancelClickListener(View.OnClickListener l) { cancelListener = l; return this; }

    // a wheel here shows only its selected item, so these have nothing to set
    public TimePickerBuilder setItemVisibleCount(int count) { return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
