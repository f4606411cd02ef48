/*
 * Supplies a list or spinner with one row per font that Cls_FontArrary reports, each row showing
 * the fixed text "Sample Text" at size 18 in that font so styles can be compared side by side. The
 * row count comes from fun_TotalFontLength, and each row's typeface is loaded from the app assets
 * by the name fun_FontName returns for that row's position.
 */
package com.bririnia.AdapterSlamBook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnia.SlamBookArray.Cls_FontArrary;
import com.bririnia.slambook.R;

public class Adapter_Fonts extends BaseAdapter {

    public Typeface ttf;
    public Cls_FontArrary obj_Cls_FontArrary;
    public Activity mContext;
    public LayoutInflater inflater;

    public Adapter_Fonts(Activity mCont) {
        mContext = mCont;
        inflater = LayoutInflater.from(mContext);
        obj_Cls_FontArrary = new Cls_FontArrary();
    }

    @Override
    public int getCount() {
        return obj_Cls_FontArrary.fun_TotalFontLength();
    }

    @Override
    public Object getItem(int i) {
        // No item object or id is exposed, so only the position identifies a font.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cust_zdoicsign_spinner, null);
        }

        // A fresh Typeface is created on every call, recycled rows included, so a reused row never
        // keeps the font of its earlier position.
        ttf = Typeface.createFromAsset(mContext.getAssets(), obj_Cls_FontArrary.fun_FontName(position));

        TextView txtView_ZodicSign = (TextView) convertView.findViewById(R.id.txt_ZodicSign);
        txtView_ZodicSign.setText("Sample Text");
        txtView_ZodicSign.setTextSize(18);
        txtView_ZodicSign.setTypeface(ttf);

        return convertView;
    }
}
