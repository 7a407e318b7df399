/*
 * Lists maps as single-choice radio rows in a RecyclerView, with name search through getFilter and
 * an optional loader row at the end. The chosen map's name lives in the static
 * ChangeMapActivity.selectedMapName. A row click writes it and rebinds every row, and binding the
 * row whose name matches reports that map to the MapResultCallback. allMaps holds the full list
 * and filteredMaps the visible part. Publishing a filter result also shows or hides the given
 * empty-state layout.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.activity.ChangeMapActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Map;
import app.feed.listener.MapResultCallback;

import java.util.ArrayList;
import java.util.List;

public class MapFilterAdapter extends RecyclerView.Adapter<MapFilterAdapter.MapViewHolder> implements Filterable{
    private List<Map> allMaps;
    /**
     * Starts out as the same list object as allMaps and is replaced with each filter result.
     * Positions and the item count always refer to this list.
     */
    private List<Map> filteredMaps = new ArrayList<>();
    private Typeface regularTypeface, boldTypeface;
    private GeneralHelper helper;
    private Context context;
    private Activity activity;
    private MapResultCallback selectionListener;
    public boolean showLoader = false;
    private ColorStateList checkTint;
    private LinearLayout emptyLayout;

    public MapFilterAdapter(Activity activity, Context context, List<Map> maps, MapResultCallback selectionListener, LinearLayout emptyLayout) {
        this.context = context;
        this.activity = activity;
        this.allMaps = maps;
        this.emptyLayout = emptyLayout;
        filteredMaps = allMaps;
        this.selectionListener = selectionListener;
        helper = new GeneralHelper(context);
        checkTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
    }

    @Override
    public int getItemCount() {
        helper.logDebug("maps_size",filteredMaps.size()+"  ");
        return filteredMaps.size();
    }

    @Override
    public void onBindViewHolder(MapViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 1:
                    // A null entry hides the row and skips all other binding, including the click
                    // listener.
                    if (filteredMaps.get(position) == null) {
                        holder.container.setVisibility(View.GONE);
                    } else {
                        // The name is set only when it is non-empty, so a recycled holder given an
                        // empty name keeps the text it showed before.
                        if (filteredMaps.get(position).getName() != null && !filteredMaps.get(position).getName().equals("")) {
                            holder.nameView.setText(filteredMaps.get(position).getName());
                        }
                        CompoundButtonCompat.setButtonTintList(holder.radioButton, checkTint);
                        // Names are trimmed for the tag and for matching, and an empty name is
                        // tagged "none". A null name throws here, and the catch below only logs
                        // it.
                        holder.radioButton.setTag(filteredMaps.get(position).getName().equalsIgnoreCase("") ? "none" : filteredMaps.get(position).getName().trim());
                        String selectedFilterName="";
                        if (!ChangeMapActivity.selectedMapName.equals("")){
                            selectedFilterName = ChangeMapActivity.selectedMapName;
                        }else {
                            selectedFilterName = "";
                        }

                        // The callback fires during binding, not on click, so it runs every time
                        // the matching row is bound, including after scrolling or filtering.
                        // Example: a selectedMapName of "hall a" matches a row named " Hall A "
                        // after trimming, with case ignored.
                        if (holder.radioButton.getTag().toString().trim().equalsIgnoreCase(selectedFilterName)) {
                            selectionListener.onMapResult(filteredMaps.get(position),holder.radioButton.getTag().toString().trim(),true);
                            holder.radioButton.setChecked(true);
                        }else {
                            holder.radioButton.setChecked(false);
                        }
                        // A click on an unchecked row hides the keyboard, stores the trimmed name
                        // and rebinds. The rebind then reports the newly matching map through the
                        // callback.
                        holder.container.setOnClickListener(new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(android.view.View v) {
                                helper.logDebug("clicking","click works");
                                if (!holder.radioButton.isChecked()){
                                    helper.hideKeyboard(activity);
                                    ChangeMapActivity.selectedMapName = holder.radioButton.getTag().toString().trim();
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        holder.container.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The spinner is tinted with the event colour; a bad colour preference throws
                    // here and is only logged.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        }catch (Exception e){
            helper.logDebug("Error_",""+e.getMessage());
        }
    }

    // The last row becomes a loading spinner while showLoader is set
    @Override
    public int getItemViewType(int position) {
        return (position == filteredMaps.size() - 1  && showLoader == true) ? 2 : 1;
    }

    @Override
    public MapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        android.view.View view;
        switch (viewType){
            case 1:
                // Radio rows are inflated with no parent, so their root layout_* attributes are
                // not applied. The loader is inflated against parent without being attached.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                holder = new MapViewHolder(view, 1);
                break;
            case 2:
                view =LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader,parent,false);
                holder = new MapViewHolder(view, 2);
                break;
        }
        return (MapViewHolder) holder;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A case-insensitive substring test on the name. An empty query returns the
                // allMaps object itself. Example: the query "hall" keeps "Main Hall" and drops
                // "Foyer". A map with a null name throws here.
                String charString = charSequence.toString();
                List<Map> result;
                if (charString.isEmpty()) {
                    result = allMaps;
                } else {
                    List<Map> filteredList = new ArrayList<>();
                    for (Map row : allMaps) {
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the UI thread after performFiltering has run on a worker
                // thread. An empty result shows emptyLayout and a non-empty one hides it, then
                // every row rebinds.
                filteredMaps = (ArrayList<Map>) filterResults.values;
                if(filteredMaps.size()>0){
                    emptyLayout.setVisibility(android.view.View.GONE);
                }else {
                    emptyLayout.setVisibility(android.view.View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up only the views for the holder's own type. Each construction also resets the
     * adapter's helper and typeface fields.
     */
    public class MapViewHolder extends  RecyclerView.ViewHolder{
        private TextView nameView;
        private RadioButton radioButton;
        private LinearLayout container;
        private ProgressBar progressBar;
        public MapViewHolder(View itemView, int viewType) {
            super(itemView);
            helper =  new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);
            switch (viewType){
                case 1:
                    radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    nameView = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);
                    if (nameView !=null){
                        nameView.setTypeface(regularTypeface);
                    }
                    break;
                case 2:
                    progressBar = itemView.findViewById(R.id.progressBar);
                    break;
            }
        }
    }
}
