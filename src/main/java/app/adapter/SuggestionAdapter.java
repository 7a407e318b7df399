/*
 * Supplies autocomplete suggestions from a fixed list of strings, showing only the filtered subset
 * held in suggestions. SuggestionFilter builds that subset off the UI thread and publishResults
 * swaps it in: in "usertag" mode every item is offered, otherwise only items that begin with the
 * '#' tag under the text cursor. The cursor position comes from a CursorPositionProvider that must
 * be set before the first filtering pass.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestionAdapter extends ArrayAdapter<String> {

    /**
     * Starts empty, so nothing is offered until a filter pass has published results.
     */
    private ArrayList<String> suggestions = new ArrayList<>();
    /**
     * Full candidate list, never changed by filtering.
     */
    private ArrayList<String> items;
    private SuggestionFilter filter;
    private Context context;
    private Typeface typeface;
    private GeneralHelper helper;
    private CursorPositionProvider cursorProvider;
    private String filterType;


    public SuggestionAdapter(Context context, int resource, ArrayList<String> objects, String filterType) {
        super(context, resource, objects);
        items = objects;
        this.context = context;
        this.filterType = filterType;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
    }

    public void setCursorProvider(CursorPositionProvider cursorProvider) {
        this.cursorProvider = cursorProvider;
    }

    @Override
    public int getCount() {
        // Reports the filtered subset, not the full list given to the superclass.
        return suggestions.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and reused, so matchStart and matchEnd persist between passes.
        if (filter == null)
            filter = new SuggestionFilter();
        return filter;
    }

    @Override
    public String getItem(int index) {
        return suggestions.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.suggestion_item_layout, parent, false);
        }
        String str = suggestions.get(position);
        TextView suggestion = (TextView) convertView.findViewById(R.id.txtSuggestion);
        suggestion.setTypeface(typeface);
        if (str != null && !str.isEmpty())
            suggestion.setText(str + " ");

        return convertView;
    }

    public class SuggestionFilter extends Filter {
        /**
         * Matches '#' or fullwidth '#' followed by ASCII or fullwidth letters and digits, CJK
         * ideographs, kana, halfwidth katakana or the prolonged sound mark.
         */
        private final Pattern mentionPattern = Pattern.compile("[#＃]([Ａ-Ｚａ-ｚA-Za-z一-鿆0-9０-９ぁ-ヶｦ-ﾟー])+");
        /**
         * Bounds of the last tag that contained the cursor, for callers that replace the typed tag
         * with the chosen suggestion.
         */
        public int matchStart, matchEnd;

        public SuggestionFilter() {
            Pattern.compile("@\\{(\\w+([\\s\\w]*))\\[([0-9]+)\\]\\}");
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The chosen suggestion is inserted with a trailing space so typing can continue after
            // it.
            return resultValue.toString() + " ";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Builds a fresh list on every pass. It replaces suggestions in publishResults.
            ArrayList<String> filtered = new ArrayList<>();

            // Read on every pass even in "usertag" mode, so a provider is required in both modes.
            int cursorPosition = cursorProvider.getCursorPosition();
            if (filterType.equalsIgnoreCase("usertag")) {
                // Usertag mode ignores the typed text and offers every item.
                filtered.addAll(items);
            } else {
                Matcher m = mentionPattern.matcher(constraint.toString());
                while (m.find()) {
                    // The cursor must lie after the '#' and no later than the tag's end; for "hi
                    // #ab" the tag spans 3 to 6, so cursor 6 matches and cursor 3 does not.
                    if (m.start() < cursorPosition && cursorPosition <= m.end()) {
                        this.matchStart = m.start();
                        this.matchEnd = m.end();
                        String mention = constraint.subSequence(m.start(), m.end()).toString();
                        for (int index = 0; index < items.size(); index++) {
                            String account = items.get(index);
                            // Only the item is lowercased; the tag text, including its '#', must
                            // be a prefix of that lowercased item.
                            if (account.toLowerCase().startsWith(mention)) {
                                filtered.add(account);
                            }
                        }
                    }
                }
            }

            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence cs, FilterResults fr) {
            // Runs on the UI thread and replaces the list reference rather than copying into it.
            if (fr != null && fr.values != null)
                suggestions = (ArrayList<String>) fr.values;
            if (fr != null && fr.count > 0) {
                // An empty result invalidates the data set instead, which lets the dropdown close.
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Lets the hosting view report its caret position, which performFiltering needs to find the
     * tag being typed.
     */
    public interface CursorPositionProvider {
        int getCursorPosition();
    }
}
