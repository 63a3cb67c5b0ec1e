/*
 * Renders each string in the list as one row: the string is parsed as JSON, its title is set as
 * text, and its image is loaded with Picasso into ads_list_item. An adapter built with the
 * no_item_found layout shows that layout for every row instead.
 */
package com.mirinor.dhanprapti;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsAdapter extends ArrayAdapter<String> {

	private Context mContext;
	private int layoutResourceID;
	private ArrayList<String> data;
	JSONObject obj;

	public AdsAdapter(Context context, int textViewResourceId,
			ArrayList<String> objects) {
		super(context, textViewResourceId, objects);
		mContext = context;
		data = objects;
		layoutResourceID = textViewResourceId;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (layoutResourceID != R.layout.no_item_found) {

			// A new view is inflated on every call, and the convertView passed in is not reused.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.ads_list_item, parent, false);
			ImageView ivAdsImage = convertView
					.findViewById(R.id.ivAdsImage);
			TextView tvAdsTitle = convertView
					.findViewById(R.id.tvAdsTitle);

			
			
			try {
				obj = new JSONObject(data.get(position));
				tvAdsTitle.setText(obj.getString("title"));

				// An empty image_path skips the image load. Spaces become %20 so the path works as
				// a URL, and no_image shows while loading and on error.
				if (!obj.getString("image_path").equals("")) {
					Picasso.with(getContext())
							.load(obj.getString("image_path").replace(" ",
									"%20")).placeholder(R.drawable.no_image)
							.error(R.drawable.no_image).into(ivAdsImage);
				}
			} catch (JSONException ex) {
				// Bad JSON or a missing key is only logged, and the row is still returned with
				// whatever was set before the exception.
				Log.e("ERROR", ex.toString());
			}

		} else {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.no_item_found, parent, false);
		}

		return convertView;

	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
