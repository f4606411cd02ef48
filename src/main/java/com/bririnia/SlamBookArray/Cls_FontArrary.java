package com.bririnia.SlamBookArray;

/**
 * Asset paths of the fonts the user can choose. FONTSTYLE is an index into this array.
 */
public class Cls_FontArrary {

    private String[] arr_FontName = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf",
            "fonts/DejaVuSansMono.ttf"};

    public int fun_TotalFontLength() {
        return arr_FontName.length;
    }

    public String fun_FontName(int position) {
        return arr_FontName[position];
    }
}
