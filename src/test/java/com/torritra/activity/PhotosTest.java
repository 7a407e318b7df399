package com.torritra.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritra.TestSupport;
import com.torritra.aarambh2019.R;
import com.torritra.helper.GeneralHelper;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Photos on the host: under the native graphics the app decodes picked pictures from
 * their files (BitmapFactory.decodeFile, which needs java.io opened) and shows them. A class of its
 * own: a test JVM loads the app's native library once, so its tests can't share a class (a JVM)
 * with tests of the other graphics mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A picture of this size written to a file, as the gallery hands it over. */
    private File picture(String name, int width, int height) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The bitmap the view shows (after Glide's cross-fade too), or null. */
    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Test
    public void profilePictureIsDecodedAndShownAfterItsUpload() throws Exception {
        TestSupport.signIn("ben@example.org");
        MainActivityWithSidePanel main = TestSupport.main();
        main.findViewById(R.id.linearImageView).performClick();
        EditProfileActivityWithFragment profile = Robolectric.buildActivity(EditProfileActivityWithFragment.class,
                TestSupport.started(main)).setup().get();
        TestSupport.waitFor(() -> profile.findViewById(R.id.tvEditProfile) != null);
        profile.findViewById(R.id.tvEditProfile).performClick();
        EditProfilePersonalInfo edit = Robolectric.buildActivity(EditProfilePersonalInfo.class,
                TestSupport.started(profile)).setup().get();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.frmProfile).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.menuSelectProfilePic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("ben.png", 40, 30))));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The 40 x 30 picture, cropped to the square the profile asks for, uploaded and shown.
        ImageView image = edit.findViewById(R.id.ivGroupImage);
        TestSupport.waitFor(() -> shown(image) != null && shown(image).getWidth() == 30 && shown(image).getHeight() == 30);
    }

    @Test
    public void aPhotoPostIsDecodedUploadedAndShownInTheFeed() throws Exception {
        TestSupport.signIn("asha@example.org");
        new GeneralHelper(context).putStringPref("photo_functionality", "YES"); // as the main screen stores it
        Intent own = new Intent(context, MyFeedActivity.class).putExtra("target", "u1").putExtra("title", "My Activity");
        RecyclerView list = Robolectric.buildActivity(MyFeedActivity.class, own).setup().get().findViewById(R.id.recycleFeeds);
        TestSupport.waitFor(() -> TestSupport.count(list) > 1);

        CreateFeedPostActivity create = Robolectric.buildActivity(CreateFeedPostActivity.class,
                new Intent(context, CreateFeedPostActivity.class).putExtra("cameFrom", "AllFeed")).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.linearPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menuSelectProfilePic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("stage.png", 64, 48))));
        ((EditText) create.findViewById(R.id.etCreatePost)).setText("The stage is ready");
        create.findViewById(R.id.toolbar_create_post).findViewById(R.id.btnPost).performClick();
        TestSupport.waitFor(create::isFinishing);

        // The new row uploads the picture (decoded and written as a JPEG) when it binds.
        JsonObject[] post = new JsonObject[1];
        TestSupport.waitFor(() -> {
            TestSupport.lists(list);
            return (post[0] = TestSupport.itemWith(TestSupport.data().object("feed").getAsJsonArray("posts"), "info", "The stage is ready")) != null;
        });
        byte[] uploaded = TestSupport.data().image("feed/" + TestSupport.data().eventValue("event_id") + "/"
                + post[0].getAsJsonObject("image").get("orignal").getAsString());
        Bitmap sent = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(64, sent.getWidth());
        assertEquals(48, sent.getHeight());
        // Its row shows the picture from the server, in the picture's 4:3 shape (to the pixel).
        TestSupport.waitFor(() -> {
            Bitmap photo = shown(TestSupport.row(list, TestSupport.rowShowing(list, "The stage is ready")).findViewById(R.id.ivPhotoCard));
            return photo != null && Math.round(photo.getHeight() * 4 / 3f) == photo.getWidth();
        });
    }
}
