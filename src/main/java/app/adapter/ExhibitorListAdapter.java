/*
 * Shows a paged list of exhibitors in a RecyclerView, where each row has a name, an image loaded
 * with Glide and a bookmark toggle. The last slot can instead be a loading spinner, controlled by
 * addLoader/removeLoader together with the showLoader flag that getItemViewType reads. Tapping the
 * bookmark updates the row and the exhibitor's isFav at once, then sends the change through
 * ApiRequestManager and rolls it back if the request reports an error. Tapping the row opens
 * SpeakerProfileActivity with the serialized exhibitor. Rows, loader and click handlers all read
 * and change the same exhibitors list the caller passed in.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.MainResponse;

import java.io.Serializable;
import java.util.List;

public class ExhibitorListAdapter extends RecyclerView.Adapter<ExhibitorListAdapter.ExhibitorViewHolder> {

    Context context;
    /**
     * This is the caller's own list object, not a copy: addLoader, removeLoader and the bookmark
     * handlers change it in place, so the caller sees the placeholder entries and the updated
     * isFav values.
     */
    List<Exhibitor> exhibitors;
    /**
     * While true, the last position is drawn as the spinner row. Set it through
     * addLoader/removeLoader so the flag and the placeholder entry stay in step.
     */
    public boolean showLoader = false;

    Activity activity;
    public GeneralHelper helper;
    /**
     * One instance is shared by every row: each bookmark click overwrites user_id, user_type and
     * bookmark before sending it.
     */
    BodyParameterClass bodyParams;
    ApiRequestManager apiManager;
    private Typeface typeface;

    public ExhibitorListAdapter(Activity activity, View view, Context context,List<Exhibitor> exhibitors) {
        this.activity = activity;
        this.context = context;
        this.exhibitors = exhibitors;

        helper = new GeneralHelper(context);
        apiManager = ApiRequestManager.getInstance(context);
        bodyParams= new BodyParameterClass(helper);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

    }

    /**
     * Serves both layouts. findViewById returns null for ids a layout lacks, so a loader holder
     * has only progressBar and a row holder never uses progressBar.
     */
    public class ExhibitorViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        FrameLayout exhibitorContainer;
        TextView nameText;
        ImageView imageView;
        ImageView bookmarkButton;


        public ExhibitorViewHolder(View view) {

            super(view);
            progressBar = view.findViewById(R.id.progressBar);

            exhibitorContainer = view.findViewById(R.id.frmExhibitors);
            nameText = view.findViewById(R.id.tvExhibitorName);
            imageView = view.findViewById(R.id.ivExhibitorImage);
            bookmarkButton = view.findViewById(R.id.ivExhibitorBookmark);

        }
    }

    @NonNull
    @Override
    public ExhibitorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view;
        ExhibitorViewHolder holder = null;
        // Type 0 is an exhibitor row and type 1 is the bottom spinner; getItemViewType returns no
        // other values.
        switch (type) {
            case 0:
                // With a null parent, the row root's layout_ attributes from the XML are not
                // applied.
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_exhibitor_list, null);
                holder = new ExhibitorViewHolder(view);
                return holder;

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                holder = new ExhibitorViewHolder(view);
                return holder;
        }
        // Reached only for a type other than 0 or 1, which leaves holder null.
        return holder;
    }

    @Override
    public void onBindViewHolder(final ExhibitorViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // A null entry leaves a recycled holder showing its previous content, because
                    // nothing in it is reset.
                    if (exhibitors.get(position) != null) {

                        holder.nameText.setTypeface(typeface);
                        String profileImage = "", name = "";

                        // For example, a profileImg of "a.jpg" with organizer id "7" gives
                        // baseImageUrl + "exhibitor/7/150/a.jpg". A null or empty profileImg keeps
                        // the string empty, so the placeholder branch below runs.
                        if (exhibitors.get(position).getProfileImg() != null && !exhibitors.get(position).getProfileImg().equals("")) {
                            profileImage = ApiClient.baseImageUrl + "exhibitor/" +  helper.getStringPref(AppConstants.organizerId) +"/150/" +exhibitors.get(position).getProfileImg();
                        }


                        if (exhibitors.get(position).getName() != null && !exhibitors.get(position).getName().equals("")) {
                            name = exhibitors.get(position).getName().trim();
                        }


                        // Every branch sets the selected state, drawable and tint, because holders
                        // are recycled and would otherwise keep another exhibitor's look. The
                        // click handler reads isSelected as the current bookmark state. Only
                        // "YES", in any case, counts as bookmarked; null or any other value shows
                        // the hollow icon.
                        if (exhibitors.get(position).getIsFav() != null) {
                            if (exhibitors.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkButton.setSelected(true);
                                holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            } else {
                                holder.bookmarkButton.setSelected(false);
                                holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                            }
                        }
                        else
                        {
                            holder.bookmarkButton.setSelected(false);
                            holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                            holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                        }


                        holder.nameText.setSingleLine();


                        // INVISIBLE rather than GONE keeps the row's layout the same when an
                        // exhibitor has no name.
                        if (!name.equals("")) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(name);
                        } else {
                            holder.nameText.setVisibility(View.INVISIBLE);
                        }


                        // The placeholder shows while the image loads and also if loading fails.
                        // SIZE_ORIGINAL asks Glide to decode at the image's own size rather than
                        // the view's size.
                        if (!profileImage.isEmpty()) {
                            RequestOptions requestOptions = new RequestOptions();
                            requestOptions.placeholder(R.drawable.exhibitor_placeholder);
                            requestOptions.error(R.drawable.exhibitor_placeholder);
                            requestOptions.override(Target.SIZE_ORIGINAL);
                            Glide.with(context).asBitmap().load(profileImage).apply(requestOptions).into(holder.imageView);

                        } else {
                            Glide.with(context).asBitmap().load(R.drawable.exhibitor_placeholder).into(holder.imageView);
                        }


                        helper.logDebug("ProfileImage", "Profile image = " + profileImage);

                        // Checks run in order: a logged-out user goes to login, no network gives a
                        // toast, and a null or empty exhibitor id does nothing at all. The
                        // position used here is the one captured when this row was bound.
                        holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                    if (NetworkUtils.isNetworkAvailable(context)) {
                                        if (exhibitors.get(position).getId() != null && !exhibitors.get(position).getId().equals("")) {
                                            bodyParams.user_id = "" + exhibitors.get(position).getId();
                                            bodyParams.user_type = "EXHIBITOR";
                                            // The row flips before the request is sent, so the UI
                                            // reacts at once. The value sent is "No" when
                                            // unbookmarking and "YES" when bookmarking.
                                            if (holder.bookmarkButton.isSelected()) {
                                                bodyParams.bookmark = "No";
                                                holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                                                holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                                holder.bookmarkButton.setSelected(false);
                                            } else {
                                                bodyParams.bookmark = "YES";
                                                holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                                holder.bookmarkButton.setSelected(true);
                                            }
                                            // isFav must already hold the requested value before
                                            // the call, because onError decides how to revert by
                                            // reading it.
                                            exhibitors.get(position).setIsFav(bodyParams.bookmark);
                                            apiManager.initUserBookmarkCalls();

                                            apiManager.toggleBookmark(activity, bodyParams, new MainResponseListener() {

                                                @Override
                                                public void onMainResponse(MainResponse response) {
                                                    // A null response changes nothing, so the optimistic
                                                    // state stays as it is.
                                                    if (response != null) {
                                                        if (response.getStatus() == 200) {
                                                            if (response.getMessage() != null && !response.getMessage().equals("")) {
                                                                // The toast is attached to the first child of the
                                                                // activity's content view.
                                                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                                helper.showToast(viewGroup, "" + response.getMessage());
                                                            }

                                                            // When the server returns its own isFav, it replaces
                                                            // the requested value. The icon is not redrawn here,
                                                            // so it is corrected at the next bind.
                                                            if (response.getData() != null && response.getData().getIsFav() != null) {
                                                                exhibitors.get(position).setIsFav(response.getData().getIsFav());
                                                            }
                                                            helper.logDebug("Bookmark_response", response.getMessage());

                                                        } else {

                                                            // A non-200 status first reverts the row and isFav
                                                            // through onError, then passes the status and
                                                            // message to handleErrorResponse.
                                                            onError(response.getMessage() + "");
                                                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");

                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(String message) {
                                                    helper.logDebug("Bookmark_response_err", "" + message);

                                                    // isFav already holds the requested value here, so
                                                    // this restores the opposite look: a failed "YES"
                                                    // goes back to hollow and a failed "No" back to
                                                    // filled. The stored isFav is restored as well.
                                                    if (exhibitors.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                                        holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                                                        holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                                        holder.bookmarkButton.setSelected(false);
                                                        exhibitors.get(position).setIsFav("No");
                                                    } else {
                                                        holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                        holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                                        holder.bookmarkButton.setSelected(true);
                                                        exhibitors.get(position).setIsFav("YES");
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, "No internet connection");
                                    }

                                } else {
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even if
                                    // context is not an Activity. The "camefrom" extra tells the
                                    // login screen where the request came from.
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                                    context.startActivity(intent);

                                }
                            }
                        });

                        // Hides the keyboard, then opens the shared profile screen in exhibitor
                        // mode with the exhibitor, its list position and the source tag.
                        holder.exhibitorContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom","ExhibitorsListFragmentAdapter");
                                // The cast makes putExtra use its Serializable overload, so
                                // Exhibitor must implement Serializable or this line throws
                                // ClassCastException.
                                intent.putExtra("exhibitor",(Serializable)exhibitors.get(position));
                                intent.putExtra("position",position);
                                intent.putExtra("type","exhibitor");
                                context.startActivity(intent);
                            }
                        });

                    }
                    break;

                case 1:
                    helper.logDebug("loader","load more");
                    // Tints the spinner with the event colour kept in preferences.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;

            }

        } catch (Exception err) {
            // Any exception while binding, such as a bad colour string in Color.parseColor, is
            // printed and leaves the row partly bound instead of crashing the list.
            System.out.println("Something with exception:");
            err.printStackTrace();


        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are never called on
        // it.
        return exhibitors == null ? 0 : exhibitors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a normal row, so a list whose only entry is the placeholder shows
        // no spinner.
        if (position == 0) {
            return 0;
        }

        if (position == exhibitors.size() - 1 && showLoader)
            return 1;

        return 0;

    }


    /**
     * showLoader is set before notifyItemInserted, so when the new last slot binds,
     * getItemViewType already returns 1 for it. The appended empty Exhibitor only reserves that
     * slot.
     */
    public void addLoader() {
        showLoader = true;
        exhibitors.add(new Exhibitor());
        notifyItemInserted(exhibitors.size() - 1);
    }

    /**
     * It removes whatever non-null entry is last, so it must follow a matching addLoader, or a
     * real exhibitor is removed.
     */
    public void removeLoader() {
        showLoader = false;

        if (exhibitors != null && exhibitors.size() > 0) {
            int position = exhibitors.size() - 1;
            Exhibitor singleexhibitor = exhibitors.get(position);
            if (singleexhibitor != null) {
                exhibitors.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
