/*
 * Renders each JSON string in its list as an install row with a title, description, image and a
 * button. The button opens the row's url through an ACTION_VIEW intent. getView parses each string
 * twice: first to choose the featured or plain layout from is_featured, then to fill that layout's
 * views. An adapter built with the no_item_found layout shows that layout for every row instead.
 */
package com.mirinor.dhanprapti;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsListAdapter extends ArrayAdapter<String> {

	private Context mContext;
	private int layoutResourceID;
	private ArrayList<String> data;
	JSONObject obj;
	String adsURL;

	public AdsListAdapter(Context context, int textViewResourceId,
			ArrayList<String> objects) {
		super(context, textViewResourceId, objects);
		mContext = context;
		data = objects;
		layoutResourceID = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (layoutResourceID != R.layout.no_item_found) {
			
			try {
				obj = new JSONObject(data.get(position));
				
				// Only the exact string "1" selects ads_install_item2, and any other value selects
				// ads_install_item. The choice overwrites layoutResourceID, so the field keeps the
				// last drawn row's layout. An adapter built with no_item_found never enters this
				// branch, so it keeps that layout. If parsing throws, the layout from the previous
				// call is reused.
				if(obj.getString("is_featured").equals("1")){
					layoutResourceID=R.layout.ads_install_item2;
				}else{
					layoutResourceID=R.layout.ads_install_item;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			
			convertView = LayoutInflater.from(mContext).inflate(
					layoutResourceID, parent, false);
					
			
			ImageView ivAdsImage = convertView
					.findViewById(R.id.ivAdsImage);
			TextView tvAdsTitle = convertView
					.findViewById(R.id.tvAdsTitle);
			TextView tvAdsDescription = convertView
					.findViewById(R.id.tvAdsDescription);
			Button btnAdsInstall = convertView
					.findViewById(R.id.btnAdsInstall);

			// The string is parsed again to fill the views of whichever layout was inflated, so
			// both layouts need all four ids or setText fails.
			try {
				obj = new JSONObject(data.get(position));
				tvAdsTitle.setText(obj.getString("title"));
				tvAdsDescription.setText(obj.getString("description"));
				adsURL =obj.getString("url");
				
				// An empty image_path leaves the ImageView as inflated, spaces are encoded as %20,
				// and no_image covers loading and errors.
				if (!obj.getString("image_path").equals("")) {
					Picasso.with(mContext)
							.load(obj.getString("image_path").replace(" ",
									"%20")).placeholder(R.drawable.no_image)
							.error(R.drawable.no_image).into(ivAdsImage);
				}
			} catch (JSONException ex) {
				Log.e("ERROR", ex.toString());
			}
			
			// Keep this row's URL; adsURL is overwritten as other rows are drawn
			final String itemURL = adsURL;
			btnAdsInstall.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemURL)));
					
				}
			});

		} else {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.no_item_found, parent, false);
		}

		return convertView;

	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
