package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.MarkerCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import java.util.List;
import org.json.JSONObject;

/**
 * Binds Feed items to a layout chosen by feed type. It also handles like toggles, re-placing items
 * after an upload, and a trailing loading row.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.CommentViewHolder> implements MarkerCallback, View.OnFocusChangeListener {

    /**
     * View type ids returned by getItemViewType. PHOTO and SELFIE feeds have no id of their own
     * and reuse DISCUSSION.
     */
    private static final int HEADER = 0;
    private static final int POLLS = 1;
    private static final int DISCUSSION = 2;
    private static final int INTRO = 3;
    private static final int LINKS = 4;
    private static final int LOADING = 5;
    private static final int UNKNOWN = 6;
    private static final int VIDEO = 7;
    public boolean isLoading = false;
    public JSONObject extraData = new JSONObject();
    public List<Feed> feeds;
    public GeneralHelper generalHelper;
    boolean primaryFlag = false;
    boolean secondaryFlag = false;
    Context context;
    TextInputLayout inputLayout;
    EditText editText;
    Button actionButton;
    View view;
    private Activity activity;
    private ApiRequestManager apiClient;
    private int counter = 0;
    private int feedCount;

    /**
     * Sends a like or unlike for one feed, with isLike "YES" meaning like. On error it flips the
     * model and views back, so the caller is expected to have applied the change before calling.
     * Position is used as captured here when the response arrives.
     */
    public void toggleLike(String whichTab, String type, final Button actionButton1, final ImageView imgV, final TextView tvLike, final int position, String id, String isLike) {
        // When offline no request is sent; only a toast is shown.
        if (NetworkUtils.isConnected(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = id;
            bodyParameterClass.isLike = isLike;
            apiClient.toggleAgendaBookmark(activity, "like_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // A null response is ignored, leaving the caller's change in place.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            String feedType = feeds.get(position).getFeedType();
                            String action = "";
                            if (isLike.equals("YES")) {
                                action = "like_add";
                            } else {
                                action = "like_remove";
                            }
                            // Each matching tab other than the one named by whichTab is told of
                            // the change, so the tab that started it is not notified of its own
                            // action. The static listeners are null until their fragment sets
                            // them, hence each check.
                            if (feedType.equalsIgnoreCase("PHOTO") && !whichTab.equals("PHOTO")) {
                                if (com.torritra.fragment.feed.PhotoFeedFragment.fragmentListener != null) {
                                    com.torritra.fragment.feed.PhotoFeedFragment.fragmentListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("VIDEO") && !whichTab.equals("VIDEO")) {
                                if (com.torritra.fragment.feed.VideoFeedFragment.feedListener != null) {
                                    com.torritra.fragment.feed.VideoFeedFragment.feedListener.onFeedItem(position, "", action, feeds.get(position));

                                }
                            }
                            if (feedType.equalsIgnoreCase("POLLS") && !whichTab.equals("POLLS")) {
                                if (com.torritra.fragment.feed.FeedPollFragment.feedListener != null) {
                                    com.torritra.fragment.feed.FeedPollFragment.feedListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO") && !whichTab.equals("INTRO")) {
                                if (com.torritra.fragment.feed.IntroFeedFragment.feedListener != null) {
                                    com.torritra.fragment.feed.IntroFeedFragment.feedListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }


                            if (feedType.equalsIgnoreCase("LINKS") && !whichTab.equals("LINKS")) {
                                if (com.torritra.fragment.feed.LinksFeedFragment.feedCreateListener != null) {
                                    com.torritra.fragment.feed.LinksFeedFragment.feedCreateListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION") && !whichTab.equals("DISCUSSION")) {
                                if (com.torritra.fragment.feed.DiscussionFeedFragment.feedUploadListener != null) {
                                    com.torritra.fragment.feed.DiscussionFeedFragment.feedUploadListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE") && !whichTab.equals("SELFIE")) {
                                if (com.torritra.fragment.feed.SelfieFeedFragment.uploadListener != null) {
                                    com.torritra.fragment.feed.SelfieFeedFragment.uploadListener.onFeedItem(position, "", action, feeds.get(position));
                                }
                            }
                            // The all-feed listener hears about every type, unless the change came
                            // from the AllFeed tab itself.
                            if (com.torritra.fragment.feed.FeedFragment.feedEventListener != null && !whichTab.equals("AllFeed")) {
                                com.torritra.fragment.feed.FeedFragment.feedEventListener.onFeedItem(position, "", action, feeds.get(position));
                            }


                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            }

                        } else {
                            // Any status other than 200 goes to the shared error handler, and the
                            // model is not rolled back on this path.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // Rollback for the "interest" type only changes the button colour and label;
                    // the likes count is left untouched.
                    if (type.equals("interest")) {
                        if (bodyParameterClass.isLike.equals("YES")) {
                            feeds.get(position).setIsLiked("NO");
                            ((GradientDrawable) actionButton1.getBackground()).
                                    setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                            actionButton1.setText("I'm Interested");
                        } else {
                            feeds.get(position).setIsLiked("YES");
                            ((GradientDrawable) actionButton1.getBackground()).
                                    setColor(context.getResources().getColor(R.color.disabled_button_color));
                            actionButton1.setText("Interested");
                        }
                    } else {
                        if (bodyParameterClass.isLike.equals("YES")) {
                            feeds.get(position).setIsLiked("NO");
                            // Likes is stored as a string, and parseInt throws if it is not a
                            // decimal integer. Removing a like never takes the count below zero,
                            // but restoring one has no upper check.
                            if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                            }
                            imgV.setImageResource(R.drawable.heart_grey);
                            imgV.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                        } else {
                            feeds.get(position).setIsLiked("YES");
                            feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                            imgV.setImageResource(R.drawable.heart_red);
                            imgV.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                        }
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");
        }

    }

    /**
     * Moves a finished upload from position to index feedCount. feedCount counts the uploads still
     * pending.
     */
    public void onUploadComplete(boolean value, int position, Feed feed, String responseCode, String message) {

        generalHelper.logDebug("total_item_in_upload", "upload count" + feedCount);
        generalHelper.handleErrorResponse(activity, context, responseCode, message);
        // Example: with feedCount 3 and position 1, the item is removed and re-inserted at index
        // 3. feedCount then drops to 2.
        if (value && feedCount >= 1) {
            feeds.remove(position);
            notifyItemRemoved(position);
            if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                boolean flagNotAdded = false;
                int loop_n = 0;
                // Only the first four items are checked for a duplicate poll id once there are
                // five or more. A list of 3 checks indices 0 to 2, and a list of 10 checks indices
                // 0 to 3.
                if (feeds.size() >= 5)
                    loop_n = 4;
                else
                    loop_n = feeds.size();
                System.out.println("Adapter feed size" + feeds.size() + " loopsize = " + loop_n);
                for (int i = 0; i < loop_n; i++) {
                    if (feeds.get(i).getId() != null) {
                        // Ids are compared trimmed and case-insensitively. The uploaded feed's id
                        // must be non-null here.
                        if (feed.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                            flagNotAdded = true;
                            break;
                        }
                    }
                }
                // A poll already near the top is not inserted a second time, but it has already
                // been removed from position.
                if (flagNotAdded == false) {
                    feeds.add(feedCount, feed);
                    notifyItemInserted(feedCount);
                }
            } else {
                feeds.add(feedCount, feed);
                notifyItemInserted(feedCount);
            }
            generalHelper.logDebug("positions_of_item", "Old position" + position + " new position = " + feedCount);
            // The decrement comes after the insert, so the insert uses the count from before this
            // upload. When the last pending upload completes, the whole list is rebound.
            feedCount--;
            if (feedCount == 0)
                notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Feed feed = getFeed(position);
        System.out.println("positions_feed = " + position + " - " + feed.getFeedType() + " ");
        generalHelper.logDebug("positions_feed", position + " - " + feed.getFeedType() + " ");
        // The loader check comes first because the placeholder added by addLoadingItem is a blank
        // Feed. It must map to LOADING whatever its type field holds.
        if (position == feeds.size() - 1 && isLoading) {
            return LOADING;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("HEADER")) {
            return HEADER;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("INTRO")) {
            return INTRO;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("DISCUSSION")) {
            return DISCUSSION;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            return VIDEO;
        } else if ((feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("PHOTO")) || (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("SELFIE"))) {
            return DISCUSSION;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("LINKS")) {
            return LINKS;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("POLLS")) {
            return POLLS;
        }

        // A null type, or any type not listed above, falls back to the unknown-item row.
        return UNKNOWN;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every value getItemViewType returns has a case below, so the holder is always assigned.
        CommentViewHolder commentViewHolder = null;
        switch (viewType) {

            case HEADER:
                // These layouts are inflated with no parent, so their root layout params are
                // dropped. The loader and unknown rows pass the parent with attachToRoot false, so
                // they keep theirs.
                View headerLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_heading, null);
                commentViewHolder = new CommentViewHolder(headerLayout, viewType);
                break;

            case INTRO:
                View introLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_interest_lookingfor, null);
                commentViewHolder = new CommentViewHolder(introLayout, viewType);
                break;

            case DISCUSSION:
                View discussionLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_image_video, null);
                commentViewHolder = new CommentViewHolder(discussionLayout, viewType);
                break;

            case VIDEO:
                View videoLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_video, null);
                commentViewHolder = new CommentViewHolder(videoLayout, viewType);
                break;

            case POLLS:
                View pollLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_poll, null);
                commentViewHolder = new CommentViewHolder(pollLayout, viewType);
                break;

            case LINKS:
                View linkLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_link, null);
                commentViewHolder = new CommentViewHolder(linkLayout, viewType);
                break;

            case LOADING:
                View bottom_loader_layout = LayoutInflater.from(context)
                        .inflate(R.layout.layout_bottom_loader, viewGroup, false);
                commentViewHolder = new CommentViewHolder(bottom_loader_layout, viewType);
                break;

            case UNKNOWN:
                View unknown_layout = LayoutInflater.from(context)
                        .inflate(R.layout.unknown_item, viewGroup, false);
                commentViewHolder = new CommentViewHolder(unknown_layout, viewType);
                break;
        }
        return commentViewHolder;
    }

    public void openLikeList(Feed feed) {
        if (feed != null && feed.getId() != null) {
            Intent i = new Intent(activity, FeedLikeListActivity.class);
            i.putExtra("cameFrom", "feedLikeList");
            i.putExtra("feedId", feed.getId());
            i.putExtra("title", "Interests");
            // NEW_TASK is set even though an Activity is used to start the screen.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
    }

    /**
     * Appends a blank Feed as the loader row. It must be paired with removeLoadingItem, which
     * assumes the last item is this placeholder.
     */
    public void addLoadingItem() {
        isLoading = true;
        feeds.add(new Feed());
        notifyItemInserted(feeds.size() - 1);
    }

    /**
     * Rebinds rows 1 through feedCount, then counts one upload fewer. For example, with feedCount
     * 2, rows 1 and 2 are rebound and feedCount becomes 1.
     */
    public void removeUploadItem() {
        if (feedCount >= 1) {
            notifyItemRangeChanged(1, feedCount);
            feedCount--;
        }
    }

    public Feed getFeed(int position) {
        return feeds.get(position);
    }

    /**
     * The flag is cleared first so the last row is no longer forced to LOADING. Whatever non-null
     * item is last gets removed, so calling this without a prior addLoadingItem drops a real feed.
     */
    public void removeLoadingItem() {
        isLoading = false;
        if (feeds != null && feeds.size() > 0) {
            int position = feeds.size() - 1;
            Feed item = getFeed(position);

            if (item != null) {
                feeds.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
