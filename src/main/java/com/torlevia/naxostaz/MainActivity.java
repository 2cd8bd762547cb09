package com.torlevia.naxostaz;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.torlevia.naxostaz.fragment.drawer.DrawerActivity;
import com.torlevia.naxostaz.fragment.state.IconsState;

/**
 * The launcher activity: the drawer with its sections; icon searches arrive here.
 */
public final class MainActivity extends DrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        search(intent);
    }

    private void search(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            IconsState.query = intent.getStringExtra(SearchManager.QUERY);
            IconsState.needsReload = true;
            show("Icons");
        }
    }
}
