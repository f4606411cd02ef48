/*
 * Fills a spinner with one row per zodiac sign. The row count and each row's text both come from a
 * single Cls_ZodicArray that the constructor creates. getItem and getView read the same array by
 * position, and the row id is the position itself, so position 4 gives id 4 and the text "Leo".
 */
package com.bririnia.AdapterSlamBook;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnia.SlamBookArray.Cls_ZodicArray;
import com.bririnia.slambook.R;

/**
 * Spinner adapter showing the signs of Cls_ZodicArray in its order, so a position gives the same
 * sign in both.
 */
public class Adapter_ZodicSgn extends BaseAdapter {

    public Activity mContext;
    public LayoutInflater inflater;
    public Cls_ZodicArray obj_Cls_ZodicArray;

    public Adapter_ZodicSgn(Activity mCont) {
        mContext = mCont;
        inflater = LayoutInflater.from(mContext);
        obj_Cls_ZodicArray = new Cls_ZodicArray();
    }

    @Override
    public int getCount() {
        return obj_Cls_ZodicArray.arr_ZodicSign.length;
    }

    @Override
    public Object getItem(int i) {
        return obj_Cls_ZodicArray.fun_ToSet_ZodicSign(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only fresh ones are inflated. The text is set on every
        // call, so a reused row never keeps the sign it showed before.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cust_zdoicsign_spinner, parent, false);
        }
        TextView txtView_ZodicSign = (TextView) convertView.findViewById(R.id.txt_ZodicSign);
        txtView_ZodicSign.setText(obj_Cls_ZodicArray.fun_ToSet_ZodicSign(position));
        return convertView;
    }
}
