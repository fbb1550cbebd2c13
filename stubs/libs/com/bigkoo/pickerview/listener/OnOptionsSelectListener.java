/* Stand-in for Android-PickerView (com.bigkoo.pickerview), which Maven Central doesn't serve here:
   receives the picked indexes when the picker's confirm button is pressed. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the index picked in each of the three lists and the confirm button. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
