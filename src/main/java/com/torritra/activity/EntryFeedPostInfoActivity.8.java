package com.torritra.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.app.e_2;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;
import com.torritra.R;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;

import i.e0;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryFeedPostInfoActivity extends e_2 implements NamedJsonCallback,
		FeedItemCallback {

	private RadioGroup radioGroup;

	private LinearLayout checkBoxLayout;

	private LinearLayout bottomRowLayout;

	private LinearLayout commentBox;

	private LinearLayout vottesLayout;

	private LinearLayout bookmarkLayout;

	private LinearLayout commentLayout;

	private e0 httpClient;

	private ImageView closeIcon;

	private boolean isLoading;

	private Activity activity;

	boolean hasMore = false;

	private String likeCount2 = "0";

	private int selectedIndex = -1;

	private String isLiked = "NO";

	private String lastCursor = "";

	private String pollText;

	/**
	 * Sends the poll vote off the UI thread, stores the per-option results on the feed, then
	 * re-renders the options and notifies both feed lists.
	 */
	class PollResultTask extends AsyncTask<String, String, String> {

		private String feedId, token, pollUrl;
		private Feed feed;
		private int position;


		public PollResultTask(String feedId, String token, String pollUrl, Feed respGetFeed, int position) {
			this.feedId = feedId;
			this.token = token;
			this.pollUrl = pollUrl;
			this.feed = respGetFeed;
			this.position = position;
		}

		@Override
		protected String doInBackground(String... strings) {

			String response = sendPollVote(feedId, token, pollUrl);
			// An empty response skips parsing, but onPostExecute still re-renders and notifies
			// with the feed's existing results.
			if (!response.isEmpty()) {
				// parse data to check the response is good or not
				try {
					JSONObject object = new JSONObject(response);
					if (object.has("status")) {
						object.getString("status");
						// The status is compared as text, so "200" in any case matches.
						if (object.getString("status").equalsIgnoreCase("200")) {
							if (object.has("data")) {
								JSONObject values = object.getJSONObject("data");

								List<PollResult> pollResults = new ArrayList<>();
								for (int index = 0; index < feed.getOption().size(); index++) {
									// Only options whose id is a key in "data" get a result; the
									// new list replaces any earlier one.
									if (values.has(((Option) feed.getOption().get(index)).getId())) {
										PollResult pollResult = new PollResult();
										pollResult.setId(((Option) feed.getOption().get(index)).getId());
										pollResult.setValue(values.getString(((Option) feed.getOption().get(index)).getId()));
										pollResults.add(pollResult);
									}
								}
								feed.setPollResult(pollResults);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return response;
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);
			// Any poll type other than RADIO, ignoring case, is drawn as checkboxes.
			if (feed.getPollType().equalsIgnoreCase("RADIO")) {
				checkBoxLayout.setVisibility(View.GONE);
				radioGroup.setVisibility(View.VISIBLE);
				// Render the poll options once the poll result is loaded
				renderPollOptions(feed, radioGroup, hasMore, position);
			} else {
				checkBoxLayout.setVisibility(View.VISIBLE);
				radioGroup.setVisibility(View.GONE);
				renderPollOptions(feed, checkBoxLayout, hasMore, position);
			}

			// This call back is added to update FeedPollFragment list at runtime
			if (FeedPollFragment.feedCallback != null) {
				FeedPollFragment.feedCallback.onFeedLoaded(position, feed);
			}

			// This call back is added to update FeedFragment list at runtime
			if (FeedFragment.uploadListener != null) {
				FeedFragment.uploadListener.onFeedLoaded(position, feed);
			}
		}
	}

	public class FullscreenChromeClient extends WebChromeClient {
		private View customView;
		private CustomViewCallback customViewCallback;
		private int savedSystemUiVisibility;

		public FullscreenChromeClient() {
		}

		@Override
		public Bitmap getDefaultVideoPoster() {
			return BitmapFactory.decodeResource(activity.getResources(), R.drawable
					.default_video_poster);
		}

		@Override
		public void onHideCustomView() {
			((FrameLayout) activity.getWindow()
				.getDecorView()).removeView(customView);
			customView = null;
			activity.getWindow()
				.getDecorView()
				.setSystemUiVisibility(savedSystemUiVisibility);
			// Only valid after onShowCustomView, since both the view and the callback are cleared
			// here.
			customViewCallback.onCustomViewHidden();
			customViewCallback = null;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A second show request while a view is already showing hides the current one, and the
			// new view is never added.
			if (customView != null) {
				onHideCustomView();
				return;
			}
			customView = view;
			// Saved so onHideCustomView can restore the system UI state that the flags below
			// replace.
			savedSystemUiVisibility = activity.getWindow()
				.getDecorView()
				.getSystemUiVisibility();
			activity.getRequestedOrientation();
			customViewCallback = callback;
			((FrameLayout) activity.getWindow()
				.getDecorView()).addView(customView, new FrameLayout.LayoutParams(-1, -1));
			customView.setBackgroundColor(-16777216);
			activity.getWindow()
				.getDecorView()
				.setSystemUiVisibility(3846);
		}
	}

	class ProgressWebViewClient extends WebViewClient {

		WebView webView;
		ProgressBar progressBar;

		ProgressWebViewClient(ProgressBar progressBar, WebView webView) {

			this.webView = webView;
			this.progressBar = progressBar;
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			progressBar.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);

			super.onPageFinished(view, url);

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Calling super here leaves the WebView to load the URL itself, with the progress bar
			// shown until onPageFinished.
			progressBar.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);


			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
