/*
 * Handles the server's reply to the "add_note" request sent from DeleteConfirmListener. On a 200
 * status it shows the reply message as a toast and reports the note's position, target id and type
 * to the adapter's listener. Any other status goes to the helper's error handler as strings. A
 * null response is ignored.
 */
package app.adapter;

import android.view.ViewGroup;

import com.torritra.api.MainResponseListener;
import com.torritra.reponsemodels.MainResponse;

class AddNoteCallback implements MainResponseListener {
    /**
     * Everything used here is reached through this chain to MenuDeleteListener and its adapter.
     */
    final DeleteConfirmListener confirmListener;

    AddNoteCallback(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onMainResponse(MainResponse response) {

        if (response != null) {
            if (response.getStatus() == 200) {

                // A 200 reply whose message is null or empty shows nothing and never notifies the
                // listener.
                if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                    // The toast is anchored to the first child of the activity's content frame.
                    ViewGroup group1 =
                            (ViewGroup)
                                    ((ViewGroup) confirmListener.menuListener.adapter.activity.findViewById(android.R.id.content))
                                            .getChildAt(0);
                    confirmListener.menuListener.adapter.helper.showToast(group1, response.getMessage());
                    confirmListener.menuListener.adapter.listener.onQuadIndexed(confirmListener.menuListener.position, this.confirmListener.menuListener.targetId, confirmListener.menuListener.noteType, "");
                }
            } else
                confirmListener.menuListener.adapter.helper.handleErrorResponse(
                        confirmListener.menuListener.adapter.activity,
                        confirmListener.menuListener.adapter.context,
                        "" + response.getStatus(),
                        "" + response.getMessage());
        }

    }

    @Override
    public void onError(String cause) {

    }
}
