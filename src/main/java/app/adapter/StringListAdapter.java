/*
 * Shows a list of strings as styled text chips: one TextView per row with the regular font, a card
 * background, 12sp text and fixed padding. getView builds each view from scratch on every call.
 * Only getCount and getView carry data, since getItem returns null and getItemId returns 0 for
 * every position.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.List;

public class StringListAdapter extends BaseAdapter {
    private Activity activity;
    private List<String> items;
    private Typeface typeface;

    public StringListAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;

        GeneralHelper helper = new GeneralHelper(activity);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getCount() {
        // The list must be non-null. It is held by reference, so later changes appear once the
        // caller notifies the adapter.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(activity);
        textView.setTypeface(typeface);
        // AbsListView.LayoutParams is the params type that list-based parents use for their child
        // rows.
        textView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(activity.getResources().getDrawable(R.drawable.attendee_profile_card));
        textView.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimary));
        // setTextSize(float) is in scaled pixels, while the padding on the next line is in raw
        // pixels.
        textView.setTextSize(12);
        textView.setPadding(18, 16, 18, 16);
        textView.setText(items.get(position));

        return textView;
    }
}
