/*
 * Feeds a list widget one image view per drawable named in the dock_pack string array. The
 * constructor resolves each name to a drawable id once and skips names with no match. The adapter
 * then serves those ids by position, so the count is the number of names that resolved.
 */
package com.torlevia.naxostaz.docks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torlevia.naxostaz.R;

import java.util.ArrayList;

final class DockIconAdapter extends BaseAdapter {
	
	final Docks docks;
    /**
     * Resolved drawable ids as boxed Integers, in the array's order. It is filled only from the
     * constructor.
     */
    private ArrayList iconIds = new ArrayList();

    public DockIconAdapter(Docks icons) {
        docks = icons;
        loadIcons(icons.getResources(), icons.getApplication().getPackageName());
    }
    
	@Override
	public int getCount() {
		return iconIds.size();
	}

	@Override
	public Object getItem(int pos) {
		return iconIds.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		View v;
		if (convertView == null) {
			v = new ImageView(docks);
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		} else {
			v = convertView;
		}
		// This runs for recycled views too, so a reused view always shows the icon for its new
		// position.
		v.setBackgroundResource(((Integer)iconIds.get(pos)).intValue());
		return v;
	}
	
	private void loadIcons(Resources res, String packageName) {
        // Collect the drawable ids named in the dock_pack array.
        String[] parsedIcons = res.getStringArray(R.array.dock_pack);
        for (String parsedIcon : parsedIcons) {
        	if(res.getIdentifier(parsedIcon, "drawable", packageName) != 0){
	            int id = res.getIdentifier(parsedIcon, "drawable", packageName);
	            if (id != 0) {
	                iconIds.add(Integer.valueOf(id));
	            }
        	}
        }
    }

}
