// Stand-in for Android-PickerView's IPickerViewData (under the name the app imports), which no
// registry serves: the text a picker wheel shows for an item.
package pickerview.wheel.interfaces;

public interface PickerViewData {
    String getPickerViewText();
}
