/*
 * Runs from the listener's delayed post once a feed upload is accepted, first reporting success to
 * the adapter and then handing the feed to static tab listeners. FeedFragment's listener gets it
 * from any tab except "AllFeed", unless the feed type is "POLLS". Of the six type-specific
 * listeners at most one fires, because each compares feedType with a different constant, and it
 * fires only when the user is not already on that tab. A null static listener is simply skipped.
 */
package com.torritra.application;

import app.feed.listener.FeedSelectCallback;

import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinksFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.reponsemodels.MainResponse;

// Reports a posted feed to the adapter and to the feed tab that matches its type.
class FeedUploadResultRunnable implements Runnable {
    /**
     * Created only on the status-200 path, so getStatus is non-null when run converts it to text.
     */
    final MainResponse response;
    /**
     * Provides adapter, position, feed, feedType and currentTab; the feed already carries the
     * server values copied before this was posted.
     */
    final FeedUploadListener owner;

    FeedUploadResultRunnable(FeedUploadListener owner, MainResponse main_response) {
        this.owner = owner;
        this.response = main_response;
    }

    @Override
    public void run() {
        this.owner.adapter.onUploadComplete(true, this.owner.position, this.owner.feed, this.response.getStatus().toString(), this.response.getMessage());
        // Uses the Feed's own type, which server data may have replaced, compared ignoring case,
        // while the checks below use the listener's feedType exactly. Example: currentTab "PHOTO"
        // with feedType "PHOTO" reaches FeedFragment's listener but skips PhotoFeedFragment's.
        if (!this.owner.currentTab.equals("AllFeed") && !this.owner.feed.getFeedType().equalsIgnoreCase("POLLS")) {
            FeedSelectCallback callback = FeedFragment.feedListListener;
            if (callback != null) {
                callback.onFeedSelected(this.owner.feed);
            }
        }
        if (!this.owner.currentTab.equals("PHOTO") && this.owner.feedType.equals("PHOTO")) {
            FeedSelectCallback callback = PhotoFeedFragment.feedUploadListener;
            if (callback != null) {
                callback.onFeedSelected(this.owner.feed);
            }
        }
        if (!this.owner.currentTab.equals("SELFIE") && this.owner.feedType.equals("SELFIE")) {
            FeedSelectCallback callback = SelfieFeedFragment.addListener;
            if (callback != null) {
                callback.onFeedSelected(this.owner.feed);
            }
        }
        if (!this.owner.currentTab.equals("DISCUSSION") && this.owner.feedType.equals("DISCUSSION")) {
            FeedSelectCallback callback = DiscussionFeedFragment.feedListListener;
            if (callback != null) {
                callback.onFeedSelected(this.owner.feed);
            }
        }
        if (!this.owner.currentTab.equals("LINKS") && this.owner.feedType.equals("LINKS")) {
            FeedSelectCallback callback = LinksFeedFragment.feedInsertListener;
            if (callback != null) {
                callback.onFeedSelected(this.owner.feed);
            }
        }
        if (!this.owner.currentTab.equals("VIDEO") && this.owner.feedType.equals("VIDEO")) {
            FeedSelectCallback callback = VideoFeedFragment.feedListener;
            if (callback != null) {
                callback.onFeedSelected(this.owner.feed);
            }
        }
        if (!this.owner.currentTab.equals("INTRO") && this.owner.feedType.equals("INTRO")) {
            FeedSelectCallback callback = IntroFeedFragment.feedSelectInstance;
            if (callback != null) {
                callback.onFeedSelected(this.owner.feed);
            }
        }
    }
}
