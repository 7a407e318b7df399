package app.adapter;

import app.feed.listener.StartStopCallback;

import com.torritra.models.BodyParameterClass;

/**
 * Callback of the delete confirm dialog. The request is sent from onStop; onStart does nothing.
 */
class DeleteConfirmListener implements StartStopCallback {
    final MenuDeleteListener menuListener;
    final BodyParameterClass bpc;

    DeleteConfirmListener(MenuDeleteListener menuListener, BodyParameterClass bpc) {
        this.menuListener = menuListener;
        this.bpc = bpc;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

        // Posts the key and type set by MenuDeleteListener to the "add_note" request.
        menuListener.adapter.apiManager.requestMainResponseAlt(
                menuListener.adapter.activity,
                "add_note",
                bpc,
                new AddNoteCallback(this));
    }
}
