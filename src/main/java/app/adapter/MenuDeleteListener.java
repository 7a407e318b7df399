/*
 * Handles clicks on the popup menu's delete entry. It closes the popup, builds the request body
 * for the note, and then either asks for confirmation through the helper's dialog or, with no
 * network, shows a toast. Its fields carry the adapter, popup and note identity down to
 * DeleteConfirmListener and AddNoteCallback, which read them back through this object.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torritra.aarambh2019.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;

class MenuDeleteListener implements View.OnClickListener {
    final PopupWindow popupWindow;
    final String noteType;
    final String targetId;
    final int position;
    final NoteListAdapter adapter;

    MenuDeleteListener(NoteListAdapter adapter, PopupWindow popupWindow, String noteType, String targetId, int position) {
        this.adapter = adapter;
        this.popupWindow = popupWindow;
        this.noteType = noteType;
        this.targetId = targetId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();

        BodyParameterClass bpc = new BodyParameterClass(adapter.helper);
        bpc.note_type = this.noteType;
        // Attendee notes are keyed by target and every other type by noted_id; the match ignores
        // case, so "attendee" also goes to target.
        if (this.noteType.equalsIgnoreCase("ATTENDEE")) bpc.target = this.targetId;
        else bpc.noted_id = this.targetId;

        // Without a connection no dialog appears and no request is sent.
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {

            adapter.helper.showConfirmDialog(
                    adapter.activity,
                    adapter.context,
                    adapter.context.getResources().getString(R.string.delete_note_title),
                    adapter.context.getResources().getString(R.string.delete_note_msg),
                    adapter.context.getResources().getString(R.string.delete),
                    adapter.context.getResources().getString(R.string.cancel),
                    new DeleteConfirmListener(this, bpc));

        } else {
            ViewGroup group1 =
                    (ViewGroup)
                            ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(group1, "No internet connection");
        }
    }
}
