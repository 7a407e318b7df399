/*
 * Binds participant items to RecyclerView rows that show a name and a profile image, loaded as a
 * bitmap with Glide from the image server. The last row can be a loading footer. getItemViewType
 * gives the footer type only when loaderVisible is true and the position is the last item. A
 * caller must both append an item and set the public flag to show the footer, and reverse both to
 * hide it. One holder class serves both row kinds, and the items list is the caller's own, read in
 * place.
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

public class ParticipantAdapter extends RecyclerView.Adapter<ParticipantAdapter.ParticipantViewHolder> {

    private List<com.torritra.reponsemodels.List> items;
    private Context context;
    public GeneralHelper generalHelper;
    private RequestOptions imageOptions;
    /**
     * Public so the caller can mark the last item as the loading footer; read on every
     * getItemViewType call.
     */
    public boolean loaderVisible = false;


    public ParticipantAdapter(Activity activity, final View view, Context context, int noOfColumns, List<com.torritra.reponsemodels.List> items) {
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
        // Position 0 is a content row even when it is the only item.
        if (position == 0) {
            return 0;
        } else if (position == items.size() - 1 && loaderVisible) {
            return 1;
        }
        return 0;
    }

    @Override
    public ParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ParticipantViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_event_participant_profile, null);
                viewHolder = new ParticipantViewHolder(v1);
                break;

            case 1:
                View loadingView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new ParticipantViewHolder(loadingView);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ParticipantViewHolder holder, final int position) {
        // Any exception thrown while binding is printed, and the row keeps what it showed before.
        try {
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    // A null item leaves a recycled row's previous name and picture in place.
                    if (items.get(position) != null) {
                        if (items.get(position).getName() != null && !items.get(position).getName().isEmpty()) {
                            holder.nameText.setText(items.get(position).getName());
                        } else {
                            holder.nameText.setText("");
                        }
                        if (items.get(position).getIconId() != null && !items.get(position).getIconId().equals("")) {
                            // asBitmap decodes the download as a Bitmap; iconId 7 loads
                            // <base>icon_png/7.png.
                            Glide.with(context).asBitmap().load(ApiClient.baseImageUrl + "icon_png/" + items.get(position).getIconId() + ".png")
                                    .into(holder.profileImage);
                        } else {
                            // Resource id 0 clears the image, so a recycled row does not keep the
                            // previous participant's picture.
                            holder.profileImage.setImageResource(0);
                        }
                    }
                    break;

                case 1:
                    holder.loaderLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // SRC_IN keeps the spinner's shape and paints it in the saved event colour.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                            PorterDuff.Mode.SRC_IN);
                    break;

            }
        } catch (Exception e) {
            System.out.println("Something with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * findViewById returns null for ids a layout lacks, so each field is usable only on the row
     * kind whose layout defines it.
     */
    public class ParticipantViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImage;
        TextView nameText;
        LinearLayout loaderLayout;
        ProgressBar progressBar;

        public ParticipantViewHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.imgParticipantProfile);
            RelativeLayout mainLayout = view.findViewById(R.id.relMainParticipantProfile);
            nameText = view.findViewById(R.id.txtParticipantProfileName);
            loaderLayout = (LinearLayout) view.findViewById(R.id.linBottomLoader);
            progressBar = view.findViewById(R.id.progressBar);

        }
    }
}
