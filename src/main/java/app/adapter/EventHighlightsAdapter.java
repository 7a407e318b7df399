/*
 * Binds a list of highlight items to RecyclerView rows showing a name, a count and an optional
 * icon loaded with Glide from the image server. The last row can be a loading footer: addLoader
 * appends an empty placeholder item and sets loaderVisible, getItemViewType then reports type 1
 * for that last position, and removeLoader drops the last item and clears the flag. Both row kinds
 * share one holder class. The items list is the caller's own list object, changed in place.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.List;

public class EventHighlightsAdapter extends RecyclerView.Adapter<EventHighlightsAdapter.EventHighlightViewHolder> {
    /**
     * Same list object the caller passed in; addLoader and removeLoader add and remove entries in
     * it directly.
     */
    private List<com.torritra.reponsemodels.List> items;
    private Context context;
    public GeneralHelper generalHelper;
    private RequestOptions imageOptions;
    /**
     * True while the last item stands for the loading footer; getItemViewType reads it on every
     * call.
     */
    public boolean loaderVisible = false;

    public EventHighlightsAdapter(Activity activity, final View view, Context context, int noOfColumns, List<com.torritra.reponsemodels.List> items) {
        this.context = context;
        this.items = items;
        generalHelper = new GeneralHelper(context);
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        generalHelper.loadFont(AppConstants.robotoLightMediumFont);
        Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        imageOptions = new RequestOptions();
        imageOptions.placeholder(R.drawable.section_image_placeholde_wide);
        imageOptions.error(R.drawable.section_image_placeholde_wide);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a content row, even when it is the only item and loaderVisible is
        // true; a lone placeholder is then bound as an empty content row.
        if (position == 0) {
            return 0;
        } else if (position == items.size() - 1 && loaderVisible) {
            return 1;
        }
        return 0;
    }

    @Override
    public EventHighlightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 0 or 1 leaves viewHolder null.
        EventHighlightViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_event_highlights, null);
                viewHolder = new EventHighlightViewHolder(v1);
                break;

            case 1:
                View loadingView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new EventHighlightViewHolder(loadingView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EventHighlightViewHolder holder, final int position) {
        // Any exception thrown while binding is printed, and the row keeps whatever it showed
        // before.
        try {
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    // A null item leaves a recycled row's previous text and icon in place.
                    if (items.get(position) != null) {
                        if (items.get(position).getName() != null && !items.get(position).getName().isEmpty()) {
                            holder.nameText.setText(items.get(position).getName());
                        } else {
                            // Text is reset to empty rather than skipped so a recycled row does
                            // not keep an earlier item's name.
                            holder.nameText.setText("");
                        }
                        if (items.get(position).getCount() != null && !items.get(position).getCount().isEmpty()) {
                            holder.countText.setText(items.get(position).getCount());
                        } else {
                            holder.countText.setText("");
                        }
                        if (items.get(position).getIconId() != null && !items.get(position).getIconId().equals("")) {
                            holder.icon.setVisibility(View.VISIBLE);
                            // The URL is ApiClient.baseImageUrl + "icon_png/" + iconId + ".png",
                            // so an iconId of 12 loads <base>icon_png/12.png.
                            Glide.with(context).load(ApiClient.baseImageUrl + "icon_png/" + items.get(position).getIconId() + ".png")
                                    .into(holder.icon);
                        } else {
                            // GONE also removes the icon's space from the row layout.
                            holder.icon.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    // The footer gets the sidebar background and a spinner tinted with the saved
                    // event colour; SRC_IN keeps the spinner's shape and replaces its colour.
                    holder.loaderLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                            PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Each call appends another empty item and reports an insertion at the end, so it should be
     * called once per load.
     */
    public void addLoader() {
        loaderVisible = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    public void removeLoader() {
        loaderVisible = false;
        // Removes whatever item is last, placeholder or not; nothing happens when the list is null
        // or empty or when the last entry is null.
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.reponsemodels.List item = items.get(position);
            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Serves both row kinds; findViewById returns null for ids the inflated layout lacks, so each
     * field is usable only on the row kind whose layout defines it.
     */
    public class EventHighlightViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameText, countText;
        LinearLayout loaderLayout;
        ProgressBar progressBar;

        public EventHighlightViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imgEventHighLight);
            RelativeLayout mainLayout = view.findViewById(R.id.relMainEventHighLight);
            nameText = view.findViewById(R.id.txtEventHightLightName);
            countText = view.findViewById(R.id.txtEventHightLightNumber);
            loaderLayout = (LinearLayout) view.findViewById(R.id.linBottomLoader);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
