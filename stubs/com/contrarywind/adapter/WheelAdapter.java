// Stand-in for the Android-PickerView WheelView adapter (not available).
package com.contrarywind.adapter;

public interface WheelAdapter {
    // "" past the last item
    Object getItemAt(int index);
}
