/*
 * Displays a vertical list of favourite sections. Each row holds its own nested RecyclerView,
 * which is given a MapLocationAdapter built from one list in the data map. The map is keyed by
 * "agenda", "exhibitor", "attendee", "speaker" and "sponsor", and a value is cast to the matching
 * model list when its row binds. getItemViewType maps position 0 to the agenda section (type 5),
 * position 1 to the exhibitor section (type 3), and later positions to type 0. Binding some rows
 * calls back into the RefreshCallback supplied by the caller.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import app.feed.listener.RefreshCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFavouritesSectionAdapter extends RecyclerView.Adapter<MapFavouritesSectionAdapter.SectionViewHolder> {

    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private List<Attendee> attendees = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();
    /**
     * Kept by reference as passed in; its entry count is the row count, so every entry adds a row,
     * even one whose value is null.
     */
    Map<String, Object> data = new HashMap<>();
    /**
     * Callback from the caller, invoked from the agenda row and from position 4 while binding.
     */
    private RefreshCallback listener;

    public MapFavouritesSectionAdapter(Activity activity, Context context, Map<String, Object> data, RefreshCallback listener) {
        this.context = context;
        this.activity = activity;
        helper = new GeneralHelper(context);
        this.data = data;
        this.listener = listener;

        ColorStateList colorStateList = new ColorStateList(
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
        // The row count follows the map's size, not how many of its lists are non-null.
        helper.logDebug("print", data.size() + "  ");
        return data.size();
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int pos) {
        // The view type chooses which map key and which MapLocationAdapter type string this row
        // uses.
        int viewType = getItemViewType(pos);
        MapLocationAdapter adapter;
        switch (viewType) {
            case 0:
                // A fresh layout manager is set on every bind, replacing the one a recycled holder
                // had from an earlier row.
                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
                holder.recyclerView.setLayoutManager(layoutManager);
                if (data.get("exhibitor") != null) {
                    if (pos == 0) {
                        exhibitors = (List<Exhibitor>) data.get("exhibitor");
                        helper.logDebug("exhibitor", "" + exhibitors.size());
                        adapter = new MapLocationAdapter(activity, context, "exhibitor", null, null, exhibitors, null, null);
                        holder.recyclerView.setAdapter(adapter);
                        holder.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                if (data.get("agenda") != null) {
                    if (pos == 1) {
                        agendas = (List<Agenda>) data.get("agenda");
                        helper.logDebug("agenda", "" + agendas.size());
                        adapter = new MapLocationAdapter(activity, context, "agenda", null, null, null, null, agendas);
                        holder.recyclerView.setAdapter(adapter);
                        holder.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
                // Binding position 4 invokes the refresh callback; with fewer than five map
                // entries, that position does not exist.
                if (pos == 4) {
                    listener.onRefresh();
                }
                break;
            case 1:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                // Returns before setting an adapter when the map has no attendee list, so a
                // recycled nested list keeps whatever adapter it had from an earlier bind.
                if (data.get("attendee") == null)
                    return;
                // The value must be a List of Attendee; a value of another type fails this cast
                // when the row binds.
                attendees = (List<Attendee>) data.get("attendee");
                helper.logDebug("attendee", "" + attendees.size());
                // MapLocationAdapter takes its lists in the order attendees, speakers, exhibitors,
                // sponsors and agendas, with unused slots null and the type string naming the one
                // that applies.
                adapter = new MapLocationAdapter(activity, context, "attendee", attendees, null, null, null, null);
                holder.recyclerView.setAdapter(adapter);
                // Nested scrolling is turned off so the inner list moves with the outer list
                // instead of scrolling on its own.
                holder.recyclerView.setNestedScrollingEnabled(false);

                break;

            case 2:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("speaker") == null)
                    return;
                speakers = (List<Speaker>) data.get("speaker");
                helper.logDebug("speaker", "" + speakers.size());
                // The speaker list goes in the second list slot, with the others null.
                adapter = new MapLocationAdapter(activity, context, "speaker", null, speakers, null, null, null);
                holder.recyclerView.setAdapter(adapter);
                holder.recyclerView.setNestedScrollingEnabled(false);

                break;
            case 3:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("exhibitor") == null)
                    return;
                exhibitors = (List<Exhibitor>) data.get("exhibitor");
                helper.logDebug("exhibitor", "" + exhibitors.size());
                adapter = new MapLocationAdapter(activity, context, "exhibitor", null, null, exhibitors, null, null);
                holder.recyclerView.setAdapter(adapter);
                holder.recyclerView.setNestedScrollingEnabled(false);

                break;
            case 4:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("sponsor") == null)
                    return;
                // The sponsor list goes in the fourth list slot, with the others null.
                sponsors = (List<Sponsor>) data.get("sponsor");
                helper.logDebug("sponsor", "" + attendees.size());
                adapter = new MapLocationAdapter(activity, context, "sponsor", null, null, null, sponsors, null);
                holder.recyclerView.setAdapter(adapter);
                holder.recyclerView.setNestedScrollingEnabled(false);

                break;
            case 5:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                // The agenda row sets an adapter only when an agenda list exists, but it calls the
                // refresh callback on every bind either way.
                if (data.get("agenda") != null) {
                    agendas = (List<Agenda>) data.get("agenda");
                    helper.logDebug("agenda", "" + agendas.size());
                    adapter = new MapLocationAdapter(activity, context, "agenda", null, null, null, null, agendas);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }
                listener.onRefresh();

                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the agenda row and position 1 the exhibitor row; every position
        // from 2 onward gets type 0.
        if (position == 0)
            return 5;
        else if (position == 1)
            return 3;
        else
            return 0;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SectionViewHolder holder = null;
        // Every type inflates the same single_layout_favourites_list layout without a parent; the
        // holder does not use the type it receives.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new SectionViewHolder(view, 0);
                break;
            case 1:
                View attendeeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new SectionViewHolder(attendeeView, 1);
                break;
            case 2:
                View speakerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new SectionViewHolder(speakerView, 2);
                break;
            case 3:
                View exhibitorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new SectionViewHolder(exhibitorView, 3);
                break;
            case 4:
                View sponsorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new SectionViewHolder(sponsorView, 4);
                break;
            case 5:
                View agendaView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new SectionViewHolder(agendaView, 5);
                break;
        }
        return holder;
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public SectionViewHolder(View itemView, int viewType) {
            super(itemView);
            // A section row needs only its nested list, which each bind fills with a layout
            // manager and an adapter.
            recyclerView = itemView.findViewById(R.id.recyclerFavorite);
        }
    }
}
