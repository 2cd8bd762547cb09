/*
 * Stand-in for the support library's SearchView: a query field that, when submitted, sends
 * ACTION_SEARCH with the query to the searchable activity.
 */
package android.support.v7.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlevia.naxostaz.R;

/**
 * One single-line query field whose editor action starts the searchable activity with
 * ACTION_SEARCH and the text.
 */
public class SearchView extends LinearLayout implements TextView.OnEditorActionListener {
    private SearchableInfo searchable;

    public SearchView(Context context) {
        super(context);
        SearchAutoComplete query = new SearchAutoComplete(context);
        query.setId(R.id.search_src_text);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener(this);
        addView(query, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchableInfo(SearchableInfo searchable) {
        this.searchable = searchable;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (searchable == null) {
            return false;
        }
        // Blank queries are sent too, unlike the library, which skips them.
        getContext().startActivity(new Intent(Intent.ACTION_SEARCH)
                .setComponent(searchable.getSearchActivity())
                .putExtra(SearchManager.QUERY, view.getText().toString()));
        return true;
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
