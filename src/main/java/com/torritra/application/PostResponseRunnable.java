/*
 * Runs the delayed last step of a successful post. It tells the adapter that the upload finished,
 * passing the handler's position and feed along with the reply's status as text and its message.
 */
package com.torritra.application;

import com.torritra.reponsemodels.MainResponse;

class PostResponseRunnable implements Runnable {
    final PostResponseHandler outer;
    final MainResponse response;

    PostResponseRunnable(PostResponseHandler outer, MainResponse response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        outer.feedAdapter.onUploadFinished(true, outer.position, outer.feed, response.getStatus().toString(), response.getMessage());
    }
}
