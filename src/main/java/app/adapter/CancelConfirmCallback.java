/*
 * Links the cancel confirmation dialog to ScheduleListAdapter.refreshAfterCancel, passing the
 * views of the row holder that was clicked.
 */
package app.adapter;

import app.feed.listener.StartStopCallback;

class CancelConfirmCallback implements StartStopCallback {
    final CancelClickListener listener;

    CancelConfirmCallback(CancelClickListener cancelClickListener) {
        this.listener = cancelClickListener;
    }

    /**
     * Nothing happens for this callback.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        // Only onStop runs the cancellation. It passes the holder's current adapter position and
        // the Agenda captured at bind time.
        this.listener.adapter.refreshAfterCancel(this.listener.holder.registerDisableButton, this.listener.agenda, this.listener.holder.seatLeftText, this.listener.holder.registerLayout, this.listener.holder.registerBorder, this.listener.holder.getAdapterPosition(), this.listener.holder.registerButton);
    }
}
