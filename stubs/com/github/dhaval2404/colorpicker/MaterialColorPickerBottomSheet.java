// Stand-in for the colour picker library (not served on Maven Central): the sheet's confirm.
package com.github.dhaval2404.colorpicker;

import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter;

public class MaterialColorPickerBottomSheet {
    public String selectedColor;

    // Confirm: the sheet takes the adapter's chosen colour.
    public static void c(MaterialColorPickerAdapter adapter, MaterialColorPickerBottomSheet sheet) {
        sheet.selectedColor = adapter.selectedColor;
    }
}
