/*
 * An array adapter whose rows each show a label beside an image, both taken from two parallel
 * arrays at the same position.
 */
package com.example.i.civilarena;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Customlistadapter extends ArrayAdapter{

    /**
     * The arrays and the context are kept in fields so that getView can index both arrays directly
     * and get the inflater service.
     */
    String[] labels;
    Integer[] image_id;
    Context context;
    public Customlistadapter(@NonNull Context context,Integer[] image_id,String[] labels) {
        // The row count comes from labels, so image_id must be at least as long as it.
        super(context, R.layout.deflection_separate, labels);
        this.labels=labels;
        this.image_id=image_id;
        this.context=context;
    }

    /**
     * Inflates a fresh deflection_separate row on every call without reusing convertView. It then
     * fills that row's text and image from index position of the two arrays.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View r=layoutInflater.inflate(R.layout.deflection_separate,null,true);
        TextView name=r.findViewById(R.id.rowTextView);

        ImageView img_view=r.findViewById(R.id.img_def);

        name.setText(labels[position]);
        img_view.setImageResource(image_id[position]);
        return r;
    }
}
