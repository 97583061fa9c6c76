// Stand-in for Android-PickerView's TimePickerView (see BasePickerView): a column for each of year
// (1900-2100), month, day, hour, minute, second that the type asks for, starting from now; a tap turns
// a column back by one (an earlier year, month, day ...), from its first item to its last.
package app.picker;

import android.view.View;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar calendar = Calendar.getInstance();
    private final List<Integer> columns = new ArrayList<>();

    TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.isDialog, builder.outSideCancelable);
        this.builder = builder;
        if (builder.submitColor != null) submit.setTextColor(builder.submitColor);
        for (int i = 0; i < FIELDS.length; i++) if (builder.type[i]) columns.add(FIELDS[i]);
        setWheelCount(columns.size());
        cancel.setOnClickListener(v -> {
            if (builder.cancelListener != null) builder.cancelListener.onClick(v);
            dismiss();
        });
    }

    @Override
    void onWheelTap(int wheel) {
        int field = columns.get(wheel);
        if (field == Calendar.YEAR) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) <= 1900 ? 2100 : calendar.get(Calendar.YEAR) - 1);
        } else {
            calendar.roll(field, -1);
        }
        if (builder.changeListener != null) builder.changeListener.onTimeSelectChanged(calendar.getTime());
    }

    @Override
    void showSelection() {
        for (int i = 0; i < columns.size(); i++) {
            int field = columns.get(i);
            wheels.get(i).setText(String.valueOf(calendar.get(field) + (field == Calendar.MONTH ? 1 : 0)));
        }
    }

    @Override
    void onSubmit(View submitButton) {
        builder.listener.onTimeSelect(calendar.getTime(), submitButton);
    }
}
