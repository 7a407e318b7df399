/*
 * Checks note taking from a session screen and from the notes list, reading results from the
 * records Sessions.posted returns for the notes list. saveNote fills and confirms whichever
 * AlertDialog Robolectric saw last, so it must follow the click that opens the note dialog.
 * notesList launches NoteListActivity with the extras the profile screen sends and waits until its
 * fragment's list reaches a given row count. rowMenu opens the popup menu of the first row for the
 * edit and delete steps.
 */
package com.torritra.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.NoteListActivity;
import com.torritra.activity.ScheduleInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 5: a note taken on a session (an empty one refused), listed, edited and deleted; a note written in the list. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobTest {

    /** Types the text into the note dialog that is showing and saves it. */
    static void saveNote(String text) {
        // Precondition: the note dialog has just been shown; otherwise this picks up an older
        // dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        // The positive button is the save action, and the typed text is what the app reads on
        // save.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The notes list as the profile's "My notes" opens it. */
    static RecyclerView notesList(int rows) {
        // The extras mirror the profile's launch: camefrom selects that path and targetId names
        // the user whose notes are listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteListActivity.class);
        intent.putExtra("camefrom", "EditProfileActivty");
        intent.putExtra("targetId", "u1");
        NoteListActivity notes = Robolectric.buildActivity(NoteListActivity.class, intent).setup().get();
        // A one-slot array lets the lambda below hand the found list out, since lambdas may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        TestSupport.waitFor(() -> {
            Fragment fragment = notes.getSupportFragmentManager().findFragmentByTag("Fragment Opened");
            // The fragment is added after setup and its view may not exist yet, so the check
            // returns false until both are present.
            if (fragment == null || fragment.getView() == null) {
                return false;
            }
            list[0] = fragment.getView().findViewById(R.id.rvNotes);
            // Only an exact row count ends the wait, so a list that is still loading or holds
            // stale rows keeps polling.
            return TestSupport.count(list[0]) == rows;
        });
        return list[0];
    }

    static PopupWindow rowMenu(RecyclerView list) {
        // Always uses the first row's menu icon; callers rely on that row being the note they act
        // on.
        TestSupport.row(list, 0).findViewById(R.id.ivMenu).performClick();
        // The popup is found as the application's latest popup window, so the click must come
        // right before this lookup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void takeListEditAndDeleteANote() {
        Sessions.signIn("asha@example.org");
        ScheduleInfoActivity info = SessionJobTest.openFirstSession(TestSupport.main());

        info.findViewById(R.id.ivToolbarTakeNote).performClick();
        // A whitespace-only note must not be posted. settle lets queued work run before the zero
        // count is checked, because there is no change to wait for.
        saveNote("   ");
        TestSupport.settle();
        assertEquals(0, Sessions.posted("notes").size());

        info.findViewById(R.id.ivToolbarTakeNote).performClick();
        saveNote("Read the applied research paper");
        TestSupport.waitFor(() -> Sessions.posted("notes").size() == 1);
        // The note's key is the session's numeric id 101, unlike comments, which carry the _id.
        assertEquals("101", TestSupport.text(Sessions.posted("notes").get(0), "key"));

        RecyclerView list = notesList(1);
        assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Read the applied research paper"));
        // A row shows both the note text and the name of the session it was taken on.
        assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Opening keynote"));

        rowMenu(list).getContentView().findViewById(R.id.menuEdit).performClick();
        // The edit dialog opens prefilled with the current text, which saveNote then overwrites.
        assertEquals("Read the applied research paper",
                ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        saveNote("Read both papers");
        TestSupport.waitFor(() -> TestSupport.shows(TestSupport.row(list, 0), "Read both papers"));
        // The edit changes the same record at index 0 rather than adding a second note.
        assertEquals("Read both papers", TestSupport.text(Sessions.posted("notes").get(0), "notes"));

        rowMenu(list).getContentView().findViewById(R.id.menuDelete).performClick();
        // Delete asks for confirmation, and the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the stored record and the row must be gone.
        TestSupport.waitFor(() -> Sessions.posted("notes").isEmpty() && TestSupport.count(list) == 0);
    }

    @Test
    public void aNoteWrittenInTheOpenListShowsAtOnce() {
        Sessions.signIn("asha@example.org");
        RecyclerView list = notesList(0);
        View root = list.getRootView();
        // With no notes, the empty-result view shows before any note is written.
        TestSupport.waitFor(() -> root.findViewById(R.id.lin_no_search_result_found).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.linNewNote).performClick();
        saveNote("Bring the badge");
        TestSupport.waitFor(() -> TestSupport.count(list) == 1);
        assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Bring the badge"));
        // A note written from the list has no session behind it, so it is stored with type
        // PERSONAL.
        assertEquals("PERSONAL", TestSupport.text(Sessions.posted("notes").get(0), "note_type"));
    }
}
