// Stand-in for Android-PickerView's IPickerViewData (obfuscated name as the app calls it), which no
// registry serves: the text a picker wheel shows for an item.
package d.e.b;

public interface a {
    String getPickerViewText();
}
