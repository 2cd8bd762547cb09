/*
 * Builds icon pages from res/xml/drawable.xml once, in the constructor. Each category tag opens a
 * new list, and each item tag after it adds its drawable's resource id to the latest list. The
 * query in IconsState is read only here, so a new query needs a new adapter. Pages reach IconPage
 * fragments as integer lists in their arguments, which are kept when the pager restores a page
 * from saved state.
 */
package com.torlevia.naxostaz.fragment.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.fragment.state.IconsState;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One page per category of res/xml/drawable.xml, each a grid of that category's icons; with a
 * search query, only the icons whose names contain it.
 */
public final class IconPagerAdapter extends FragmentStatePagerAdapter {
    private final List<ArrayList<Integer>> pages = new ArrayList<ArrayList<Integer>>();

    public IconPagerAdapter(FragmentManager manager, Activity activity) {
        super(manager);
        Resources res = activity.getResources();
        // A null query becomes the empty string, which every name contains, so nothing is filtered
        // out.
        String query = IconsState.query == null ? "" : IconsState.query.toLowerCase(Locale.ROOT);
        try {
            XmlResourceParser parser = res.getXml(R.xml.drawable);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Tags other than category and item are ignored. Items before the first category
                // are dropped by the isEmpty check.
                if (parser.getName().equals("category")) {
                    pages.add(new ArrayList<Integer>());
                } else if (parser.getName().equals("item") && !pages.isEmpty()) {
                    // Names with no drawable are skipped, as are names that miss the query.
                    String name = parser.getAttributeValue(null, "drawable");
                    int id = res.getIdentifier(name, "drawable", activity.getPackageName());
                    // Both sides are lowercased with Locale.ROOT, so the match ignores case in any
                    // device locale: the query Cam keeps camera and webcam but drops clock.
                    if (id != 0 && name.toLowerCase(Locale.ROOT).contains(query)) {
                        pages.get(pages.size() - 1).add(id);
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A malformed or unreadable XML file makes the constructor fail with an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
        // Empty categories are removed after parsing, so page positions count only categories with
        // matches, and the count can be 0.
        pages.removeIf(List::isEmpty);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        IconPage page = new IconPage();
        Bundle args = new Bundle();
        // The id list goes into the page's arguments under the key icons, where IconPage reads it
        // back.
        args.putIntegerArrayList("icons", pages.get(position));
        page.setArguments(args);
        return page;
    }

    /** A grid of one category's icons. */
    public static final class IconPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final List<Integer> icons = getArguments().getIntegerArrayList("icons");
            GridView grid = new GridView(getActivity());
            grid.setNumColumns(4);
            grid.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return icons.size();
                }

                @Override
                public Object getItem(int position) {
                    return icons.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Reuses the recycled ImageView when the grid offers one; otherwise it creates
                    // a new one.
                    ImageView view = convertView == null ? new ImageView(getActivity()) : (ImageView) convertView;
                    view.setImageResource(icons.get(position));
                    return view;
                }
            });
            return grid;
        }
    }
}
