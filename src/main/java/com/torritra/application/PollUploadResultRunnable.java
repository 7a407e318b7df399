/*
 * Delivers a contest upload's success to the contest adapter once the listener's delayed Handler
 * post fires.
 */
package com.torritra.application;

import com.torritra.reponsemodels.MainResponse;

class PollUploadResultRunnable implements Runnable {
    final MainResponse response;
    final PollUploadListener owner;

    PollUploadResultRunnable(PollUploadListener owner, MainResponse main_response) {
        this.owner = owner;
        this.response = main_response;
    }

    @Override
    public void run() {
        // The response comes only from the status-200 path, so getStatus is non-null here.
        this.owner.adapter.onUploadFinished(true, this.owner.position, this.owner.feed, this.response.getStatus().toString(), this.response.getMessage());
    }
}
