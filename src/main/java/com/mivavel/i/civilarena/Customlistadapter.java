/*
 * Adapter that pairs each text label with the image resource at the same index and shows both in
 * one row built from the deflection_separate layout.
 */
package com.mivavel.i.civilarena;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Customlistadapter extends ArrayAdapter {
    Integer[] image_id;
    String[] labels;
    Context context;

    /**
     * The row count comes from the text array handed to the superclass, so image_id must hold at
     * least as many entries as text or getView fails with an index error.
     */
    public Customlistadapter(@NonNull Context context, Integer[] image_id,String[] text) {
        super(context, R.layout.deflection_separate, text);
        this.labels = text;
        this.image_id = image_id;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View single_row = layoutInflater.inflate(R.layout.deflection_separate, null, true);
        TextView textView = single_row.findViewById(R.id.rowTextView);
        ImageView imageView = single_row.findViewById(R.id.img_def);

        // Label and image are both looked up by position, so the two arrays must share one order.
        textView.setText(labels[position]);
        imageView.setImageResource(image_id[position]);

        return single_row;
    }
}
