package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.torritra.aarambh2019.R;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedFragment2;
import com.torritra.fragment.feed.FeedFragment3;
import com.torritra.fragment.feed.FeedFragment4;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.FeedFragment5;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;

import app.feed.listener.NamedJsonCallback;
import app.feed.listener.FeedItemCallback;

import i.HttpCall;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryFeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {
	private String pollText;
	private Context context;
	private Activity activity;
	private GeneralHelper generalHelper;
	private com.torritra.api.ApiRequestManager apiClient;
	private HttpCall httpClient;
	private boolean isLoading;
	private String isPinned;
	private String cameFromScreen;
	private LinearLayout commentLayout,checkBoxLayout;
	private Button dialogButton;
	boolean hasMore = false;
	private Feed feed;
	private ImageView likeIcon;
	private String author = "";
	private String likeCount2="0";
	private String feedSourceId;
	private RadioGroup radioGroup;
	private LinearLayout pollCardLayout;
	/**
	 * List position of this feed in the calling screen. It is -1 until set and is passed back to
	 * listeners.
	 */
	private int selectedIndex=-1;
	private String lastCursor="";


	public void toggleLike(final String likeType, final Button btnInterest, final TextView likeCount, String feedTypeID, String isLike) {
		if (NetworkUtils.isNetworkAvailable(context)) {
			BodyParameterClass body = new BodyParameterClass(generalHelper);
			body.feedId = feedTypeID;
			body.isLike = isLike;
			apiClient.requestMainResponseAlt(activity, "like_contest_feed", body,
					new MainResponseListener() {
						@Override
						public void onMainResponse(MainResponse mainResponse) {
							if (mainResponse != null) {
								if (mainResponse.getStatus() == 200) {
									//update ui as like happens on feedTypeID...
									if (isLike.equals("YES")) {
										// An empty count shows "00" after a like, matching the
										// two-digit padding used below.
										if (likeCount.getText().toString().trim().equals("")) {
											likeCount.setText("00");
										} else {
											if (!likeCount.getText().toString().trim().contains("-")) {
												// A successful like adds one and pads a single digit
												// with a zero, so "4" becomes "05" and "12" becomes
												// "13"; text containing "-" is left unchanged.
												if ((String.valueOf((Integer.parseInt(likeCount.getText().toString().trim()) + 1)).length()) == 1)
													likeCount.setText("0" + String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) + 1));
												else
													likeCount.setText(String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) + 1));
											}
										}
									} else {
										// An empty or "0" count stays at "0" after an unlike.
										if (likeCount.getText().toString().trim().equals("") || likeCount.getText().toString().trim().equals("0")) {
											likeCount.setText("0");
										} else {
											if (!likeCount.getText().toString().trim().contains("-")) {
												// Unlike subtracts one and pads a single digit, so
												// "10" becomes "09"; the >= 0 checks keep the count
												// from going negative, so "00" stays "00".
												if ((String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1).length()) == 1) {
													if ((Integer.parseInt(likeCount.getText().toString().trim()) - 1) >= 0)
														likeCount.setText("0" + String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1));
												} else {
													if ((Integer.parseInt(likeCount.getText().toString().trim()) - 1) >= 0)
														likeCount.setText(String.valueOf(Integer.parseInt(likeCount.getText().toString().trim()) - 1));
												}
											}
										}
									}
									String action = isLike.equals("YES") ? "like_add" : "like_remove";
									if(likeType.equals("heart")) {
										// Only heart likes are copied into the feed, so the parsed
										// text must be numeric at this point.
										int likeCounts = Integer.parseInt(likeCount.getText().toString());
										feed.setLikes(""+likeCounts);
									}
									// The list screen gets the new like state through a static
									// listener, keyed by selectedIndex, which is -1 unless it has
									// been set.
									if (ContestFeedPostActivity.feedsLoadedListener != null) {
										ContestFeedPostActivity.feedsLoadedListener.onFeedItem(selectedIndex,
												"", action, feed);
									}
									if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
										ViewGroup parentDrawer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
										generalHelper.showToast(parentDrawer, "" + mainResponse.getMessage());
									}
								} else {
									generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
								}
							}
						}

						@Override
						public void onError(String errorBody) {
							// On failure the control is set to the state opposite to the one
							// requested: a failed like shows the unliked look, and a failed unlike
							// shows the liked look.
							if(likeType.equals("interest")){
								if (body.isLike.equals("YES")) {
									((GradientDrawable) btnInterest.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
									btnInterest.setText("I'm Interested");
								} else {
									((GradientDrawable) btnInterest.getBackground()).setColor(context.getResources().getColor(R.color.disabled_button_color));
									btnInterest.setText("Interested");
								}
							}else{
								if (body.isLike.equals("YES")) {
									likeIcon.setImageResource(R.drawable.heart_grey);
									likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
								} else {
									likeIcon.setImageResource(R.drawable.heart_red);
									likeIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
								}
							}
						}
					});
		}
	}


	@Override
	public void onNamedJson(String name, JSONObject json) {
		try {
			// Poll events apply only to the feed shown here, matched by id without regard to case.
			if (name.equalsIgnoreCase(AppConstants.pollVote)) {
				if (json != null && json.has("_id")) {
					String feedID = json.getString("_id");
					if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(feedID)) {
						if (json.has("result")) {
							// "result" maps option ids to new values. Options missing from it keep
							// their old values.
							JSONObject resultObj = json.getJSONObject("result");
							for (int i = 0; i < feed.getPollResult().size(); i++) {
								if (resultObj.has(feed.getPollResult().get(i).getId())) {
									feed.getPollResult().get(i).setValue(resultObj.getString(feed.getPollResult().get(i).getId()));
								}
							}
						}
						// The views are changed on the UI thread, since this callback may arrive
						// on another thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Only "RADIO" polls use the radio group. Any other or null poll
								// type uses the checkbox layout.
								if(feed.getPollType()!=null && feed.getPollType().equalsIgnoreCase("RADIO")){
									checkBoxLayout.setVisibility(View.GONE);
									radioGroup.setVisibility(View.VISIBLE);
									renderPollOptions(feed, radioGroup,hasMore,selectedIndex);
								}else{
									checkBoxLayout.setVisibility(View.VISIBLE);
									radioGroup.setVisibility(View.GONE);
									renderPollOptions(feed, checkBoxLayout,hasMore,selectedIndex);
								}
								// The poll and main feed lists are told about the updated poll so
								// their copies match this screen.
								if (FeedPollFragment.feedCallback != null) {
									FeedPollFragment.feedCallback.onFeedLoaded(selectedIndex, feed);
								}
								if (FeedFragment.uploadListener != null) {
									FeedFragment.uploadListener.onFeedLoaded(selectedIndex, feed);
								}
							}
						});
					}
				}
			} else if (name.equalsIgnoreCase(AppConstants.pollDelete)) {
				if (json != null && json.has("response")) {
					JSONObject obj = json.getJSONObject("response");
					if (obj.has("poll_id")) {
						String pollID = obj.getString("poll_id");
						// If the poll being shown is deleted, this screen closes.
						if (feed != null && feed.getId() != null && feed.getId().equalsIgnoreCase(pollID)) {
							finish();
						}
					}
				}
			}
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	public void togglePin(final String feedTypeID, String pinned) {
		if (NetworkUtils.isNetworkAvailable(activity)) {
			final BodyParameterClass body = new BodyParameterClass(generalHelper);
			body.feedId = feedTypeID;
			body.feedType = author;
			// Both "1" and "YES" count as pinned and request "NO"; any other value requests "YES".
			if (pinned.equalsIgnoreCase("1")) {
				body.isPinned = "NO";
			} else {
				body.isPinned = "YES";
				if (pinned.equalsIgnoreCase("YES")) {
					body.isPinned = "NO";
				}
			}
			apiClient.requestMainResponseAlt(activity, "pin_post", body,
					new MainResponseListener() {
						@Override
						public void onMainResponse(MainResponse mainResponse) {
							// A null response or status is dropped without any message.
							if (mainResponse == null || mainResponse.getStatus() == null) {
								return;
							}
							if (mainResponse.getStatus() == 200) {
								if(mainResponse.getMessage()!=null && !mainResponse.getMessage().equals("")) {
									ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
									generalHelper.showToast((View) null, mainResponse.getMessage().trim());
								}
								// The new pin state is kept only after the server confirms it.
								isPinned=body.isPinned;
								// Only the listener for the screen named by cameFromScreen gets
								// "updatePosition". An unknown name notifies no one, but the
								// activity still closes.
								if(cameFromScreen.equalsIgnoreCase("POLLS")){
									if(FeedPollFragment.feedListener!=null){
										FeedPollFragment.feedListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("LINKS")){
									if(FeedFragment4.feedCreateListener!=null){
										FeedFragment4.feedCreateListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("DISCUSSION")){
									if(FeedFragment2.feedUploadListener!=null){
										FeedFragment2.feedUploadListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("PHOTO")){
									if(PhotoFeedFragment.fragmentListener!=null){
										PhotoFeedFragment.fragmentListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("VIDEO")){
									if(FeedFragment5.feedListenerN!=null){
										FeedFragment5.feedListenerN.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("SELFIE")){
									if(SelfieFeedFragment.uploadListener!=null){
										SelfieFeedFragment.uploadListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("INTRO")){
									if(FeedFragment3.instanceN!=null){
										FeedFragment3.instanceN.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}else if(cameFromScreen.equalsIgnoreCase("AllFeed")){
									if(FeedFragment.feedEventListener!=null){
										FeedFragment.feedEventListener.onFeedItem(selectedIndex, body.isPinned, "updatePosition", null);
									}
								}
								// The activity closes after every successful pin change.
								finish();
							} else {
								generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
							}
						}

						@Override
						public void onError(String errorBody) {
							ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
							generalHelper.showToast(viewGroup, context.getResources().getString(R.string.something_went_wrong_plz_try_again));
						}
					});
		} else {
			ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			generalHelper.showToast(viewGroup, "No internet connection");
		}

	}

	/**
	 * Counts above 999 show as "999+", so 1000 gives "999+". Smaller values print their plain
	 * digits with no padding, so 7 gives "7" and 150 gives "150".
	 */
	public String formatCount(int count) {
		if (count > 999) {
			return 999 + "+";
		}
		return ((count < 100) ? new DecimalFormat("0").format(count) : new DecimalFormat("00").format(count)) + "";
	}

}
