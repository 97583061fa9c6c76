// Stand-in for Android-PickerView's OptionsPickerView (see BasePickerView): one to three linked columns; a tap
// turns a column on to its next item (after the last, the first) and starts the columns after it from their first.
package app.picker;

import android.view.View;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private List<? extends T> options1 = Collections.emptyList();
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;
    private final int[] selected = new int[3];

    OptionsPickerView(OptionsPickerBuilder builder) {
        // Fixed to a bottom sheet that an outside touch closes; the library's OptionsPickerBuilder
        // can change both with isDialog and setOutSideCancelable, which this stub's builder lacks.
        super(builder.context, false, true);
        this.builder = builder;
        if (builder.textColorCenter != null) textColorCenter = builder.textColorCenter;
        contentTextSize = builder.contentTextSize;
        if (builder.submitColor != null) submit.setTextColor(builder.submitColor);
        if (builder.cancelColor != null) cancel.setTextColor(builder.cancelColor);
        if (builder.bgColor != null) getDialogContainerLayout().setBackgroundColor(builder.bgColor);
        if (builder.titleBgColor != null) ((View) submit.getParent()).setBackgroundColor(builder.titleBgColor);
    }

    public void setPicker(List<? extends T> options) {
        setPicker(options, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
            List<? extends List<? extends List<? extends T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        selected[0] = selected[1] = selected[2] = 0;
        setWheelCount(options1.isEmpty() ? 0 : options3 != null ? 3 : options2 != null ? 2 : 1);
    }

    /** The items of column [wheel] under the current selection of the columns before it. */
    private List<?> column(int wheel) {
        if (wheel == 0) return options1;
        if (wheel == 1) return options2 == null || selected[0] >= options2.size() ? Collections.emptyList() : options2.get(selected[0]);
        if (options3 == null || selected[0] >= options3.size()) return Collections.emptyList();
        List<? extends List<? extends T>> cities = options3.get(selected[0]);
        return selected[1] >= cities.size() ? Collections.emptyList() : cities.get(selected[1]);
    }

    /**
     * A tap here stands in for the scroll of the library's wheel views, which this stub does not
     * have.
     */
    @Override
    void onWheelTap(int wheel) {
        int size = column(wheel).size();
        if (size == 0) return;
        selected[wheel] = (selected[wheel] + 1) % size;
        for (int i = wheel + 1; i < 3; i++) selected[i] = 0;
    }

    @Override
    void showSelection() {
        for (int i = 0; i < wheels.size(); i++) {
            List<?> items = column(i);
            wheels.get(i).setText(selected[i] < items.size() ? text(items.get(selected[i])) : "");
        }
    }

    private static String text(Object item) {
        if (item instanceof d.e.b.a) return ((d.e.b.a) item).getPickerViewText();
        if (item instanceof pickerview.wheel.interfaces.PickerViewData) return ((pickerview.wheel.interfaces.PickerViewData) item).getPickerViewText();
        return String.valueOf(item);
    }

    @Override
    void onSubmit(View submitButton) {
        builder.listener.onOptionsSelect(selected[0], selected[1], selected[2], submitButton);
    }
}
