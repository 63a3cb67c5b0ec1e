/*
 * Adapts a list of Act_itm entries to act_row rows, replacing each row's default text with the
 * entry's headline.
 */
package com.mirinor.dhanprapti;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists a section's entries, one row per entry showing its headline.
 */
public class Act_Adp extends ArrayAdapter<Act_itm> {

    public Act_Adp(Context context, ArrayList<Act_itm> items) {
        super(context, R.layout.act_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getHeadline());
        return row;
    }
}
