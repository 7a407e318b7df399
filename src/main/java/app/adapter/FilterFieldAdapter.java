/*
 * Shows a list of filter fields as tappable rows, each with a name and an icon whose tint shows
 * whether a saved value exists for that field, and can draw a loading spinner in place of the last
 * entry. getItemViewType picks row or spinner, onCreateViewHolder inflates the matching layout,
 * and the view holder looks up only the views for that type, so onBindViewHolder must switch on
 * the same type to reach views that were actually found. Tapping a row opens the filter detail
 * list screen, passing the field's shown name, id and default name as extras.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.FiltersDetailListActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FilterRealmRepository;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.FilterField;

import java.util.List;

public class FilterFieldAdapter extends RecyclerView.Adapter<FilterFieldAdapter.FilterViewHolder> {

    Context context;
    List<FilterField> filters;
    GeneralHelper helper;
    Typeface typeface;
    FilterRealmRepository session;
    /**
     * When true, the last entry of filters is drawn as a spinner instead of a filter row;
     * getItemCount does not grow for it, so the spinner replaces that entry rather than following
     * it.
     */
    public boolean hasLoader = false;

    /**
     * The regular font is loaded once here and applied to each row holder, and the repository
     * instance is kept for the saved-value check done on every bind. Color.parseColor throws if
     * the stored event color preference is not a valid color string.
     */
    public FilterFieldAdapter(Activity activity, Context context, List<FilterField> filters) {
        this.context = context;
        this.filters = filters;
        helper = new GeneralHelper(context);
        String eventColor = helper.getStringPref(AppConstants.eventColor);
        int color = Color.parseColor(eventColor);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        session = FilterRealmRepository.getInstance(context);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar loader;
        private TextView filterName;
        private ImageView filterIcon;
        private LinearLayout filterLayout;

        /**
         * i is the view type: 0 finds the name, icon and clickable layout and applies the font, 1
         * finds only the progress bar, so the fields of the other type stay null in that holder.
         */
        public FilterViewHolder(View itemView, int i) {
            super(itemView);
            if(i == 0){
                filterLayout=itemView.findViewById(R.id.linearFilter);
                filterIcon = itemView.findViewById(R.id.ivFilter);
                filterName =  itemView.findViewById(R.id.tvFilter);
                filterName.setTypeface(typeface);
            } else if(i == 1){
                loader = itemView.findViewById(R.id.progressBar);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 filters and hasLoader true, position 4 returns 1 (spinner) and positions
        // 0 to 3 return 0; with an empty list size - 1 is -1, so no position matches.
        if(position == filters.size() - 1 && hasLoader){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        FilterViewHolder viewHolder = null;

        switch (i) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_filter_item, null);
                viewHolder = new FilterViewHolder(view, 0);
                break;

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                viewHolder = new FilterViewHolder(view, 1);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {

        switch (getItemViewType(position)){

            case 0:
                // A null or empty name is set as empty text, so a recycled row never keeps the
                // previous item's name.
                if(filters.get(position).getFieldName() != null && !filters.get(position).getFieldName().isEmpty()){
                    holder.filterName.setText(filters.get(position).getFieldName());
                }else{
                    holder.filterName.setText("");
                }

                // The icon takes the event color when the repository holds a value for this field
                // id under "ATTENDEE", and a fixed color otherwise; both branches set a filter, so
                // a recycled row is always reset.
                if(session.hasFilterValue("ATTENDEE",filters.get(position).getId())){
                    holder.filterIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                }else{
                    holder.filterIcon.setColorFilter(Color.parseColor("#757575"));
                }

                // The name extra is read from the displayed text at tap time, so it is empty when
                // the field had no name; FLAG_ACTIVITY_NEW_TASK lets startActivity run from a
                // context that is not an Activity.
                holder.filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String str_sideMenu = "filtersList";
                        Intent intent = new Intent(context, FiltersDetailListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("selectedFilter", str_sideMenu);
                        intent.putExtra("filter_name", "" + holder.filterName.getText().toString());
                        intent.putExtra("filter_id", "" + filters.get(position).getId());
                        intent.putExtra("filter_default_name", filters.get(position).getDefaultFieldName());
                        context.startActivity(intent);
                    }
                });
                break;

            case 1:
                // The spinner is made visible and tinted with the event color on each bind of the
                // loader row.
                holder.loader.setVisibility(View.VISIBLE);
                holder.loader.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

                break;
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the entry that is drawn as the spinner when hasLoader is true.
        return filters.size();
    }
}
