package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.MarkerCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.PollResult;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the feed list. It also acts as the focus listener for the poll option fields, so the
 * option views below must be bound before any of those fields can gain focus.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollViewHolder> implements MarkerCallback, View.OnFocusChangeListener{

    public List<Feed> feeds;

    public boolean isLoading = false;
    public JSONObject extraData = new JSONObject();
    Context context;
    private String feedType = "";
    private Activity activity;
    public GeneralHelper generalHelper;
    /**
     * Pinned feeds are inserted just after this offset. It must stay below the list size after a
     * removal, or pinFeed throws.
     */
    private int feedCount;

    Animation focusAnimation;
    View option1View ; View option1FocusedView ; View option2View ; View option2FocusedView ; View option3View ; View option4View ; View option5View; View option6View;View option7View ;View option8View ;View option9View;View option10View;
    View option3FocusedView; View option5FocusedView; View option7FocusedView; View option8FocusedView; View option9FocusedView; View option10FocusedView; View option4FocusedView; View option6FocusedView;

    RelativeLayout option3Layout ; RelativeLayout option4Layout;  RelativeLayout option5Layout ; RelativeLayout option6Layout ; RelativeLayout option7Layout ; RelativeLayout option8Layout ;RelativeLayout option9Layout;
    RelativeLayout option10Layout;
    TextInputLayout textInputLayout;

    /**
     * The insert index is taken after the removal, so later items have already shifted down. With
     * feedCount 2 and position 5, the feed ends up at index 3. The whole list is rebound because
     * both the old and the new slot change.
     */
    public void pinFeed(int position){
        Feed f = feeds.get(position);
        f.setIsPinned("1");
        feeds.remove(position);
        feeds.add(feedCount+1, f);
        notifyDataSetChanged();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // Focused and unfocused views of an option swap visibility, and the animation plays on
        // whichever one becomes visible.
        switch (v.getId()){

            case R.id.etPollOption1:
                if (hasFocus){
                    option1View.setVisibility(View.GONE);
                    option1FocusedView.setVisibility(View.VISIBLE);
                    option1FocusedView.startAnimation(focusAnimation);
                }else{
                    option1View.setVisibility(View.VISIBLE);
                    option1FocusedView.setVisibility(View.GONE);
                    option1View.startAnimation(focusAnimation);
                }
                break;
            case R.id.etPollOption10:
                if (hasFocus){
                    option10View.setVisibility(View.GONE);
                    option10FocusedView.setVisibility(View.VISIBLE);
                    option10FocusedView.startAnimation(focusAnimation);
                }else{
                    option10View.setVisibility(View.VISIBLE);
                    option10FocusedView.setVisibility(View.GONE);
                    option10View.startAnimation(focusAnimation);
                }
                break;

            case R.id.etPollOption2:
                if (hasFocus){
                    option2View.setVisibility(View.GONE);
                    option2FocusedView.setVisibility(View.VISIBLE);
                    option2FocusedView.startAnimation(focusAnimation);
                }else{
                    option2View.setVisibility(View.VISIBLE);
                    option2FocusedView.setVisibility(View.GONE);
                    option2View.startAnimation(focusAnimation);
                }
                // Any focus change on option N, gained or lost, reveals the layout for option N+1,
                // so options appear one at a time. Nothing here hides them again. Option 1 reveals
                // nothing because option 2 is expected to be shown already, and option 10 is the
                // last.
                option3Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption3:
                if (hasFocus){
                    option3View.setVisibility(View.GONE);
                    option3FocusedView.setVisibility(View.VISIBLE);
                    option3FocusedView.startAnimation(focusAnimation);
                }else{
                    option3View.setVisibility(View.VISIBLE);
                    option3FocusedView.setVisibility(View.GONE);
                    option3View.startAnimation(focusAnimation);
                }
                option4Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption4:
                if (hasFocus){
                    option4View.setVisibility(View.GONE);
                    option4FocusedView.setVisibility(View.VISIBLE);
                    option4FocusedView.startAnimation(focusAnimation);
                }else{
                    option4View.setVisibility(View.VISIBLE);
                    option4FocusedView.setVisibility(View.GONE);
                    option4View.startAnimation(focusAnimation);
                }
                option5Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption5:
                if (hasFocus){
                    option5View.setVisibility(View.GONE);
                    option5FocusedView.setVisibility(View.VISIBLE);
                    option5FocusedView.startAnimation(focusAnimation);
                }else{
                    option5View.setVisibility(View.VISIBLE);
                    option5FocusedView.setVisibility(View.GONE);
                    option5View.startAnimation(focusAnimation);
                }
                option6Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption6:
                if (hasFocus){
                    option6View.setVisibility(View.GONE);
                    option6FocusedView.setVisibility(View.VISIBLE);
                    option6FocusedView.startAnimation(focusAnimation);
                }else{
                    option6View.setVisibility(View.VISIBLE);
                    option6FocusedView.setVisibility(View.GONE);
                    option6View.startAnimation(focusAnimation);
                }
                option7Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption7:
                if (hasFocus){
                    option7View.setVisibility(View.GONE);
                    option7FocusedView.setVisibility(View.VISIBLE);
                    option7FocusedView.startAnimation(focusAnimation);
                }else{
                    option7View.setVisibility(View.VISIBLE);
                    option7FocusedView.setVisibility(View.GONE);
                    option7View.startAnimation(focusAnimation);
                }
                option8Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption8:
                if (hasFocus){
                    option8View.setVisibility(View.GONE);
                    option8FocusedView.setVisibility(View.VISIBLE);
                    option8FocusedView.startAnimation(focusAnimation);
                }else{
                    option8View.setVisibility(View.VISIBLE);
                    option8FocusedView.setVisibility(View.GONE);
                    option8View.startAnimation(focusAnimation);
                }
                option9Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption9:
                if (hasFocus){
                    option9View.setVisibility(View.GONE);
                    option9FocusedView.setVisibility(View.VISIBLE);
                    option9FocusedView.startAnimation(focusAnimation);
                }else{
                    option9View.setVisibility(View.VISIBLE);
                    option9FocusedView.setVisibility(View.GONE);
                    option9View.startAnimation(focusAnimation);
                }
                option10Layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sends a vote off the main thread and fills the feed's poll results from the reply. The feed
     * is changed on the background thread before listeners see it on the main thread.
     */
    class PollSubmitTask extends AsyncTask<String, String, String>{

        private String url;
        private String authToken;
        private String userId;
        private Feed feed;
        private int position;

        public PollSubmitTask(String url, String authToken, String userId, Feed feed, int position){
            this.url = url;
            this.authToken = authToken;
            this.userId = userId;
            this.feed = feed;
            this.position = position;
        }

        /**
         * Returns an empty status when the reply is empty, has no status, or fails to parse. Poll
         * results are replaced only for status "200" with a data object.
         */
        @Override
        protected String doInBackground(String... strings) {
            String result = submitVote(url, authToken, userId);
            String status = "";
            if(!result.isEmpty()){
                try {
                    JSONObject response = new JSONObject(result);
                    if(response.has("status")){
                        status = response.getString("status");
                        if(response.getString("status").equalsIgnoreCase("200")){
                            if(response.has("data")){
                                JSONObject data = response.getJSONObject("data");
                                List<PollResult>  pollResults = new ArrayList<>();
                                // Results follow the order of the feed's options, not the reply.
                                // Options whose id is missing from data are left out rather than
                                // set to zero.
                                for(int i=0; i<feed.getOption().size();++i){
                                    if(data.has(feed.getOption().get(i).getId())) {
                                        PollResult pollResult = new PollResult();
                                        pollResult.setId(feed.getOption().get(i).getId());
                                        pollResult.setValue(data.getString(feed.getOption().get(i).getId()));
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
            return status;
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);

            try {
                status.equalsIgnoreCase("200");
                // Listeners are called whatever status came back, with the feed as it now stands.
                // More than one listener can fire for the same vote. An exception in one skips the
                // listeners after it.
                if(feedType.equalsIgnoreCase("POLLS") && FeedPollFragment.feedCallback != null){
                    FeedPollFragment.feedCallback.onFeedLoaded(position, feed);
                }
                if(FeedFragment.uploadListener != null){
                    FeedFragment.uploadListener.onFeedLoaded(position, feed);
                }
                if(SearchFeedActivity.feedCallback != null){
                    SearchFeedActivity.feedCallback.onFeedLoaded(position, feed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows WebView video fullscreen by adding the video view over the activity's decor view.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        private View customView;
        private int savedSystemUiVisibility;
        private CustomViewCallback customViewCallback;

        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(activity.getResources(), 2130837573);
        }

        /**
         * Can only follow a successful onShowCustomView, because the callback is used without a
         * null check. Restores the system UI flags saved when the view was shown.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one view is up only closes the current one. The new view
            // is not shown and its callback is not kept.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Saved before the immersive flags below overwrite it, so hiding can restore the
            // previous bars.
            this.savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            activity.getRequestedOrientation();
            this.customViewCallback = callback;

            ((FrameLayout) activity.getWindow().getDecorView())
                    .addView(this.customView, new FrameLayout.LayoutParams(-1, -1));

            // Black fills the area around video whose aspect ratio differs from the screen.
            customView.setBackgroundColor(Color.BLACK);
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * Shows the progress bar while a page loads and hides it when loading ends. The WebView stays
     * visible throughout.
     */
    class ProgressWebViewClient extends WebViewClient {

        ProgressBar progressBar;
        WebView webView;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView){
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
            // Returning the superclass result lets the WebView load the URL itself, so
            // onPageFinished follows and hides the bar again.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
