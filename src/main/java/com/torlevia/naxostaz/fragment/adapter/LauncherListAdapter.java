/*
 * Binds LauncherItem rows in a RecyclerView. Each holder inflates launcher_item, and binding fills
 * its icon, name, details and installed label. Callers fill the public items list and set listener
 * directly. Each row's click handler reports the position it was bound at.
 */
package com.torlevia.naxostaz.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlevia.naxostaz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of launchers with icon, name, details and installed state; a tapped row goes to the listener.
 */
public final class LauncherListAdapter extends RecyclerView.Adapter<LauncherListAdapter.Holder> {
    /**
     * Read on every count and bind. After changing this list, callers must notify the adapter
     * before the rows update.
     */
    public final List<LauncherItem> items = new ArrayList<LauncherItem>();
    public LauncherItemListener listener;
    private final Context context;

    public LauncherListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.launcher_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        LauncherItem item = items.get(position);
        holder.icon.setImageResource(item.iconId);
        holder.name.setText(item.name);
        holder.details.setText(item.details);
        // The installed flag appears as fixed text, Installed or Not installed.
        holder.installed.setText(item.installed ? "Installed" : "Not installed");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at click time, so a listener set after binding still receives taps; with
                // none set, taps are ignored.
                if (listener != null) {
                    listener.onLauncherSelected(position);
                }
            }
        });
    }

    /**
     * Looks up the four child views once per inflated row, so binding does no view searches.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView details;
        final TextView installed;

        Holder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.launcher_icon);
            name = (TextView) view.findViewById(R.id.launcher_name);
            details = (TextView) view.findViewById(R.id.launcher_details);
            installed = (TextView) view.findViewById(R.id.launcher_installed);
        }
    }
}
