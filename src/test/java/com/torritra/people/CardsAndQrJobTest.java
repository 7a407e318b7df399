/*
 * Checks the QR and business card screens by handing bitmaps straight to
 * QrScannerFragment.scanImage instead of using a camera. The code a QR screen displays is scanned
 * back and its JSON compared with the expected user. A blank image must yield null, and a link
 * code must open a view intent after its dialog. The card test accepts a received card in
 * BusinessCardsFragment's list and reads its status from the shared business_cards data. Camera
 * permission is granted before every scanner is opened.
 */
package com.torritra.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.Result;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.QrCodeActivity;
import com.torritra.fragment.BusinessCardListFragment;
import com.torritra.fragment.BusinessCardsFragment;
import com.torritra.fragment.QrCodeFragment;
import com.torritra.fragment.QrScannerFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidmads.library.qrgenearator.QRGEncoder;

/** Job 7: one's own QR code, scanning a code, and the list of exchanged business cards. */
@RunWith(RobolectricTestRunner.class)
public class CardsAndQrJobTest {

    /**
     * Returns the status of the business card with this _id, or null when no card has it. Every
     * entry needs a string _id field.
     */
    private static String cardStatus(String id) {
        for (JsonElement e : TestSupport.data().object("people").getAsJsonArray("business_cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("_id").getAsString().equals(id)) {
                return card.get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void ownQrCodeScansBackToTheUser() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        QrCodeFragment qr = TestSupport.openList(main, 14, "My QR Code", QrCodeFragment.class);
        TestSupport.waitFor(() -> TestSupport.shows(qr.getView().findViewById(R.id.tvName), "Asha Rao"));
        assertTrue(TestSupport.shows(qr.getView().findViewById(R.id.tvOrderNumber), "ORD-1"));
        ImageView image = qr.getView().findViewById(R.id.ivQRCode);
        // The code is read back from the ImageView's drawable, which must be a BitmapDrawable or
        // the cast fails.
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();

        // the camera stand-in is handed the picture of the code
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScannerFragment scanner = TestSupport.openList(main, 18, "Scan", QrScannerFragment.class);
        Result read = scanner.scanImage(code);
        assertNotNull(read);
        // The scanned text must parse as JSON, with u equal to u1 and e equal to the signed-in
        // email.
        JSONObject card = new JSONObject(read.getText());
        assertEquals("u1", card.getString("u"));
        assertEquals("asha@example.org", card.getString("e"));
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // A successful scan shows a dialog, and the test answers it with the positive button.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void scannedLinkOpensAndBlankPictureIsPassedOver() throws Exception {
        TestSupport.signIn("asha@example.org");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivityWithSidePanel main = TestSupport.main();
        QrScannerFragment scanner = TestSupport.openList(main, 18, "Scan", QrScannerFragment.class);

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // A plain white 200 by 200 image contains no code, so scanImage must return null.
        assertNull(scanner.scanImage(blank));

        // A 400-pixel QR code of text type carrying the link, made with QRGEncoder.
        Bitmap link = new QRGEncoder("https://example.org/card", null, "TEXT_TYPE", 400).encodeAsBitmap();
        scanner.scanImage(link);
        AlertDialog open = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of this dialog is the one that opens the link. The test waits for a
        // started activity, since the start may come after the click returns.
        open.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = TestSupport.started(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/card", view.getDataString());
    }

    @Test
    public void receivedCardIsAcceptedFromTheList() throws Exception {
        TestSupport.signIn("asha@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        BusinessCardsFragment cards = TestSupport.openWidget(main, 23, "Business Cards", BusinessCardsFragment.class);
        TestSupport.waitFor(() -> cards.getChildFragmentManager().getFragments().size() >= 1);
        BusinessCardListFragment received = null;
        for (Fragment f : cards.getChildFragmentManager().getFragments()) {
            // Child fragments are told apart by their request_type argument, and the one with "2"
            // is taken as the received list. Each child must have arguments, or this line throws.
            if ("2".equals(f.getArguments().getString("request_type"))) {
                received = (BusinessCardListFragment) f;
            }
        }
        assertNotNull(received);
        RecyclerView list = received.getView().findViewById(R.id.recycleSpeakers);
        TestSupport.waitFor(() -> TestSupport.count(list) >= 1);
        assertTrue(TestSupport.shows(TestSupport.row(list, 0), "Ben"));
        // The accept step runs only while bc1 is still PENDING, since the shared data may already
        // hold it as accepted. Either way the final status must be ACCEPTED.
        if ("PENDING".equals(cardStatus("bc1"))) {
            View card = TestSupport.row(list, 0);
            card.findViewById(R.id.btnAccept).performClick();
            TestSupport.waitFor(() -> "ACCEPTED".equals(cardStatus("bc1")));
            // accepted, the card offers neither Accept nor Reject any more
            TestSupport.waitFor(() -> !card.findViewById(R.id.btnAccept).isShown() && !card.findViewById(R.id.btnReject).isShown());
        }
        assertEquals("ACCEPTED", cardStatus("bc1"));
    }

    @Test
    public void oneCodePerTicketOpensInItsOwnScreen() throws Exception {
        TestSupport.signIn("ben@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        QrCodeFragment qr = TestSupport.openList(main, 14, "My QR Code", QrCodeFragment.class);
        RecyclerView codes = qr.getView().findViewById(R.id.rvQrCodeList);
        // This user has two tickets, so two codes are listed, and the second is the Workshop
        // ticket.
        TestSupport.waitFor(() -> TestSupport.count(codes) == 2);
        assertTrue(TestSupport.shows(TestSupport.row(codes, 1), "Workshop"));
        TestSupport.row(codes, 1).findViewById(R.id.linMainQrCodeItem).performClick();
        Intent open = TestSupport.started(main);
        assertEquals(QrCodeActivity.class.getName(), open.getComponent().getClassName());

        QrCodeActivity screen = Robolectric.buildActivity(QrCodeActivity.class, open).setup().get();
        // The ticket's own screen must show that ticket's order number.
        assertTrue(TestSupport.shows(screen.findViewById(R.id.tvOrderNumber), "ORD-2W"));
        ImageView image = screen.findViewById(R.id.ivQRCode);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScannerFragment scanner = TestSupport.openList(main, 18, "Scan", QrScannerFragment.class);
        // The per-ticket code must also scan back to user id u2.
        assertEquals("u2", new JSONObject(scanner.scanImage(code).getText()).getString("u"));
    }
}
