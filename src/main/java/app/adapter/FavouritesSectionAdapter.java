/*
 * Drives an outer RecyclerView of favourites sections, where each row hosts an inner RecyclerView
 * whose FavouritesAdapter is built at bind time from one list in the shared dataMap. getItemCount
 * takes the row count from the map, and getItemViewType turns positions 0 to 4 into view types 1
 * to 5. onCreateViewHolder inflates one common row layout for every type, and onBindViewHolder
 * picks the map key from the view type. Binding the agenda row, at position 4, calls the
 * RefreshCallback, so the caller learns that the last section has been reached.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.Sponsor;

import org.jetbrains.annotations.NotNull;

import app.feed.listener.RefreshCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer list with one row per favourites category. Each row holds a nested RecyclerView backed by
 * a FavouritesAdapter for that category. Sections come from dataMap under the keys "attendee",
 * "speaker", "exhibitor", "sponsor" and "agenda". Each value must be a List of the matching model.
 */
public class FavouritesSectionAdapter extends RecyclerView.Adapter<FavouritesSectionAdapter.FavouritesViewHolder> {
    /**
     * Used to build each new WrapContentLinearLayoutManager. The activity below is passed along
     * with it to every nested FavouritesAdapter.
     */
    private Context context;
    private Activity activity;
    /**
     * Created once in the constructor. It supplies the event colour preference and the debug
     * logging used during counting and binding.
     */
    private GeneralHelper helper;
    /**
     * These hold the list from the most recent bind and are overwritten each time a row is bound.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();
    /**
     * Called from onBindViewHolder whenever position 4 is bound, through the type-5 branch, even
     * when the map holds no agenda list.
     */
    private RefreshCallback callback;
    /**
     * Replaced by the constructor argument. A null argument makes getItemCount throw a
     * NullPointerException on the first layout pass.
     */
    Map<String, Object> dataMap = new HashMap<>();

    /**
     * helper must be assigned before the colour list below is built, because that list reads the
     * event colour preference through it.
     */
    public FavouritesSectionAdapter(Activity activity ,Context context, Map<String, Object> dataMap2, RefreshCallback callback) {
        this.context = context;
        this.activity = activity;
        helper = new GeneralHelper(context);
        // This keeps the caller's map by reference, not as a copy. Changes made to it are seen on
        // the next bind or count.
        this.dataMap = dataMap2;
        this.callback = callback;
        // Maps the unchecked state to a fixed grey and the checked state to the stored event
        // colour. Color.parseColor throws IllegalArgumentException when the stored string is not a
        // colour it can parse, which makes the constructor fail.
        ColorStateList bottomNavigationColor = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{

                        Color.parseColor("#BDBDBD"),

                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
    }

    @Override
    public int getItemCount() {

        // RecyclerView queries the count many times during layout, so this line logs repeatedly.
        helper.logDebug("print", dataMap.size() + "  ");
        // The row count is the number of keys, but each row's category is fixed by its position.
        // With three keys, only positions 0 to 2 (attendee, speaker, exhibitor) are shown,
        // whichever three keys the map holds.
        return dataMap.size();
    }


    /**
     * Each bind creates a fresh layout manager and a fresh FavouritesAdapter for the row, so a
     * recycled holder does not keep an earlier section's inner adapter when the key is present.
     * The category comes from getItemViewType. For example, position 2 gives type 3, which reads
     * the "exhibitor" list and passes it in the third list slot of the nested adapter, with null
     * in the other four.
     */
    @Override
    public void onBindViewHolder(@NotNull FavouritesViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FavouritesAdapter favouritesAdapter;

        if(getItemViewType(position) == 0) {
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            if (dataMap.get("attendee") != null && position == 0) {
                attendees = (List<Attendee>) dataMap.get("attendee");
                helper.logDebug("attendee", attendees.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "attendee", attendees , null, null, null, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setVisibility(View.VISIBLE);

            }
            if (dataMap.get("speaker") != null && position == 1) {
                speakers = (List<Speaker>) dataMap.get("speaker");
                helper.logDebug("speaker", speakers.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "speaker", null, speakers, null, null, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setVisibility(View.VISIBLE);
            }
            if (dataMap.get("exhibitor") != null && position == 2) {

                exhibitors  =(List<Exhibitor>) dataMap.get("exhibitor");
                helper.logDebug("exhibitor", exhibitors.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "exhibitor", null, null, exhibitors, null, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setVisibility(View.VISIBLE);
            }
            if (dataMap.get("sponsor") != null && position == 3) {
                sponsors = (List<Sponsor>) dataMap.get("sponsor");
                helper.logDebug("sponsor", sponsors.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "sponsor", null, null, null, sponsors, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setVisibility(View.VISIBLE);
            }
            if (dataMap.get("agenda") != null && position == 4) {
                agendas = (List<Agenda>) dataMap.get("agenda");
                helper.logDebug("agenda", agendas.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "agenda", null, null, null, null, agendas);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setVisibility(View.VISIBLE);
            }
            if(position == 4)
            {
                // This fires each time position 4 is bound, whether or not an agenda adapter was
                // set just above.
                callback.onRefresh();
            }
        }

       else  if(getItemViewType(position) == 1)
        {
            // When the "attendee" key is missing or maps to null, the method returns right after
            // setting the layout manager. The recycled holder then keeps any adapter it got from
            // an earlier bind.
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            if (dataMap.get("attendee") != null) {
                // The cast only checks for a List. The element type is not checked, so a wrongly
                // typed entry fails later, inside the nested adapter.
                attendees = (List<Attendee>) dataMap.get("attendee");
                helper.logDebug("attendee", attendees.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "attendee", attendees , null, null, null, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                // The inner list does not scroll by itself; the outer list carries all the
                // scrolling.
                holder.recyclerView.setNestedScrollingEnabled(false);

            } else return;

        }
       else  if(getItemViewType(position) == 2)
        {
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            // Position 1 arrives here as type 2. The speaker list goes in the second list slot,
            // and an absent key returns early, as in the attendee branch.
            if (dataMap.get("speaker") != null ) {
                speakers = (List<Speaker>) dataMap.get("speaker");
                helper.logDebug("speaker", speakers.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "speaker", null, speakers, null, null, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setNestedScrollingEnabled(false);
            }else return;
        }
       else if(getItemViewType(position) == 3)
        {
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            // No "exhibitor" list means the row gets only the new layout manager and no new
            // adapter.
            if (dataMap.get("exhibitor") != null ) {

                exhibitors  =(List<Exhibitor>) dataMap.get("exhibitor");
                helper.logDebug("exhibitor", exhibitors.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "exhibitor", null, null, exhibitors, null, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setNestedScrollingEnabled(false);
            }else return;

        }
        else  if(getItemViewType(position) == 4)
        {
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            // Position 3 lands here as type 4, and sponsors fill the fourth list slot of the
            // nested adapter.
            if (dataMap.get("sponsor") != null) {
                sponsors = (List<Sponsor>) dataMap.get("sponsor");
                helper.logDebug("sponsor", sponsors.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "sponsor", null, null, null, sponsors, null);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setNestedScrollingEnabled(false);
            }else return;
        }
        else  if(getItemViewType(position) == 5)
        {
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            // This is the only branch without an early return, so the refresh callback below runs
            // even when the map has no agenda list. Agendas fill the fifth list slot.
            if (dataMap.get("agenda") != null) {
                agendas = (List<Agenda>) dataMap.get("agenda");
                helper.logDebug("agenda", agendas.size() + "");
                favouritesAdapter = new FavouritesAdapter(activity,context, "agenda", null, null, null, null, agendas);
                holder.recyclerView.setAdapter(favouritesAdapter);
                holder.recyclerView.setNestedScrollingEnabled(false);
            }
            // the last section is bound, with or without agenda items
            callback.onRefresh();

        }
    }

    /**
     * Shifts positions 0 to 4 up by one into types 1 to 5. Every other position falls through to
     * 0, including 5 and higher when the map holds more than five keys.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else if (position == 2) {
            return 3;
        } else if (position == 3) {
            return 4;
        } else if (position == 4) {
            return 5;
        }
        return 0;
    }

    /**
     * All six cases inflate the same layout and differ only in the number handed to the holder,
     * which its constructor does not store.
     */
    @NonNull
    @NotNull
    @Override
    public FavouritesViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        FavouritesViewHolder favouritesViewHolder = null;

        switch (viewType) {
            case 0: {
                // With a null root, LayoutInflater ignores the layout_width and layout_height set
                // on the row layout's root element, so RecyclerView gives the row its default
                // layout parameters.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                favouritesViewHolder = new FavouritesViewHolder(view, 0);
                return favouritesViewHolder;
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                favouritesViewHolder = new FavouritesViewHolder(view, 1);
                return favouritesViewHolder;
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                favouritesViewHolder = new FavouritesViewHolder(view, 2);
                return favouritesViewHolder;
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                favouritesViewHolder = new FavouritesViewHolder(view, 3);
                return favouritesViewHolder;
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                favouritesViewHolder = new FavouritesViewHolder(view, 4);
                return favouritesViewHolder;
            }

            case 5: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                favouritesViewHolder = new FavouritesViewHolder(view, 5);
                return favouritesViewHolder;
            }

            // getItemViewType yields only 0 to 5, so this is not reached. A new view type needs
            // its own case here, or this returns null.
            default:
                return favouritesViewHolder;
        }


    }

    /**
     * Holds the nested list of one section row. The inflated layout must contain
     * R.id.recyclerFavorite, or recyclerView is null and binding fails.
     */
    public class FavouritesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once at construction, then given a new layout manager and, when the key is present,
         * a new adapter on every bind.
         */
        private RecyclerView recyclerView;

        public FavouritesViewHolder(@NonNull @NotNull View itemView, int rowNumber) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recyclerFavorite);
        }
    }
}
