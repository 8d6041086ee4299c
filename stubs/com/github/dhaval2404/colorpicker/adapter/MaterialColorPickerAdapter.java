// Stand-in for the colour picker library (not served on Maven Central): holds the chosen colour.
package com.github.dhaval2404.colorpicker.adapter;

public class MaterialColorPickerAdapter {
    public String selectedColor;
}
