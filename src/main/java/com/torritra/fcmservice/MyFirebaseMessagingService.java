/*
 * Handles Firebase Cloud Messaging callbacks. For each incoming message it copies known string
 * keys from the data payload into locals that default to empty strings. It then hands them to
 * showNotification, which maps the type code to an activity and its extras, wraps the intent in a
 * one-shot PendingIntent, creates a channel on Android O and later, and posts the notification.
 * onMessageReceived sets the context and generalHelper fields that later steps use, and onNewToken
 * builds the helper itself if no message has set it yet.
 */
package com.torritra.fcmservice;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.BusinessCardListActivity;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.activity.SplashActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private String logTag = "NotificationMsg";
    /**
     * Set again to the app name on every showNotification call before any channel is created with
     * it.
     */
    private String channelName = "";
    /**
     * Used only by createNotificationChannel, which fetches it on first use. showNotification
     * posts through its own local manager.
     */
    private NotificationManager notificationManager;
    private GeneralHelper generalHelper;
    private Context context;


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // This field stays null until a message has arrived in this service instance.
        context = this;
        // A new helper is built for every message, replacing any helper made earlier by
        // onNewToken.
        generalHelper = new GeneralHelper(this);

        Log.e(logTag, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        String title = "", message = "", screen = "", type = "", id = "", targetId = "", tab = "", feedType = "", firstName = "", lastName = "", thumb = "", contestName = "", startMilli = "", endMilli = "", showWinnerAnimation = "", contestType = "";
        // When the data map is empty, no parsing happens, and every value, including the type,
        // stays an empty string. An empty type leads to the splash screen branch.
        if (remoteMessage.getData().size() > 0) {
            Log.e(logTag, "Message data payload Data: " + remoteMessage.getData());
            Log.e(logTag, "Message data payload Notification: " + remoteMessage.getNotification());

            try {
                // The data map holds string values, so each key guarded by has() is read with
                // getString. Absent keys keep their empty default.
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());

                if (jsonObject.has("type")) {
                    type = jsonObject.getString("type");
                }

                if (jsonObject.has("title")) {
                    title = jsonObject.getString("title");
                }

                if (jsonObject.has("body")) {
                    message = jsonObject.getString("body");
                }
                if (jsonObject.has("feedType")) {
                    feedType = jsonObject.getString("feedType");
                }
                if (jsonObject.has("screen")) {
                    screen = jsonObject.getString("screen");
                }
                if (jsonObject.has("id")) {
                    id = jsonObject.getString("id");
                }
                if (jsonObject.has("targetId")) {
                    targetId = jsonObject.getString("targetId");
                }
                if (jsonObject.has("tab")) {
                    tab = jsonObject.getString("tab");
                }
                if (jsonObject.has("firstName")) {
                    firstName = jsonObject.getString("firstName");
                }

                if (jsonObject.has("lastName")) {
                    lastName = jsonObject.getString("lastName");
                }

                if (jsonObject.has("thumb")) {
                    thumb = jsonObject.getString("thumb");
                }

                if (jsonObject.has("end_milli")) {
                    endMilli = jsonObject.getString("end_milli");
                }
                if (jsonObject.has("start_milli")) {
                    startMilli = jsonObject.getString("start_milli");
                }
                if (jsonObject.has("contest_name")) {
                    contestName = jsonObject.getString("contest_name");
                }
                if (jsonObject.has("show_winner_animation")) {
                    showWinnerAnimation = jsonObject.getString("show_winner_animation");
                }
                if (jsonObject.has("contest_type")) {
                    contestType = jsonObject.getString("contest_type");
                }
            } catch (JSONException ex) {
                // After a parse failure, values read before it keep their content, the rest stay
                // empty, and a notification is still shown.
                ex.printStackTrace();
                Log.e(logTag, "Message data payload error: " + ex.getMessage());
            }
        }

        // The notification part of the message is only logged. Title and body shown to the user
        // come only from the data payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(logTag, "Message data Notification Body: " + remoteMessage.getNotification().getBody());
        }

        Log.e("Perfect_message", "Title = " + title + " Message = " + message + " screen = " + type + "User id " + " First name " + firstName + " Last name " + lastName + "profile name " + thumb);

        showNotification(title, message, screen, type, id, targetId, feedType, firstName, lastName, thumb, tab, contestName, endMilli, startMilli, showWinnerAnimation, contestType);
    }

    /**
     * Builds and shows a notification whose tap opens the screen chosen by the notification type.
     */
    private void showNotification(String title, String message, String screen, String type, String id, String targetId, String feedType, String firstName, String lastName, String thumb, String tab, String contestName, String endMilli, String startMilli, String showWinnerAnimation, String contestType) {
        Intent intent;
        PendingIntent pendingIntent;
        // Fetched here for every message, but only the type 5 check at the end reads it.
        ApiRequestManager apiRequestManager = ApiRequestManager.getInstance(context);
        // The type codes are digit strings, so equalsIgnoreCase acts like equals. For example, "7"
        // opens the schedule screen with the payload id, and any code outside 1 to 12 falls to the
        // splash screen.
        if (type.equalsIgnoreCase("1")) {
            intent = new Intent(this, FeedPostInfoActivity.class);
            intent.putExtra("screen_from", "notification_list");
            intent.putExtra("posttype", feedType);
            intent.putExtra("feedId", id);
        } else if (type.equalsIgnoreCase("2")) {
            intent = new Intent(this, AttendeeProfileActivity.class);
            intent.putExtra("screen_from", "notification");
            // For a profile, the payload id travels under the extra name targetId. The chat branch
            // sends both id and targetId separately.
            intent.putExtra("targetId", id);
        } else if (type.equalsIgnoreCase("5")) {
            intent = new Intent(this, SingleUserChatActivity.class);
            intent.putExtra("type", "5");
            intent.putExtra("chat_id", id);
            intent.putExtra("firstName", firstName);
            intent.putExtra("lastName", lastName);
            intent.putExtra("thumb", thumb);
            intent.putExtra("targetId", targetId);
            intent.putExtra("cameFrom", "NotificationScreen");
        } else if (type.equalsIgnoreCase("3")) {
            // Types 3 and 11 open the same activity and differ only in the type extra they carry.
            intent = new Intent(this, MainActivityWithSidePanel.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "3");
            intent.putExtra("tab", tab);
        } else if (type.equalsIgnoreCase("4")) {
            intent = new Intent(this, BusinessCardListActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("tab", tab);
        } else if (type.equalsIgnoreCase("6")) {
            intent = new Intent(this, MainActivityWithSidePanel.class);
            intent.putExtra("type", "6");
        } else if (type.equalsIgnoreCase("7")) {
            intent = new Intent(this, ScheduleInfoActivity.class);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
        } else if (type.equalsIgnoreCase("8")) {
            // Types 8 and 9 pass the same contest extras to different activities. The millisecond
            // values stay strings, exactly as they arrived.
            intent = new Intent(this, ContestFeedPostActivity.class);
            intent.putExtra("type", "8");
            intent.putExtra("contest_name", contestName);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("end_milli", endMilli);
            intent.putExtra("start_milli", startMilli);
            intent.putExtra("show_winner_animation", showWinnerAnimation);
        } else if (type.equalsIgnoreCase("9")) {
            intent = new Intent(this, ContestResponseActivity.class);
            intent.putExtra("type", "9");
            intent.putExtra("contest_name", contestName);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("end_milli", endMilli);
            intent.putExtra("start_milli", startMilli);
            intent.putExtra("show_winner_animation", showWinnerAnimation);
        } else if (type.equalsIgnoreCase("10")) {
            intent = new Intent(this, LeaderBoardActivity.class);
            intent.putExtra("type", "10");
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("show_winner_animation", showWinnerAnimation);
            intent.putExtra("contest_type", contestType);
        } else if (type.equalsIgnoreCase("11")) {
            intent = new Intent(this, MainActivityWithSidePanel.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "11");
            intent.putExtra("tab", tab);
        } else if (type.equalsIgnoreCase("12")) {
            intent = new Intent(this, QuizContestsActivity.class);
            intent.putExtra("type", "12");
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("show_winner_animation", showWinnerAnimation);
            intent.putExtra("tab", tab);
            intent.putExtra("contest_type", contestType);
        } else {
            // The second setFlags call replaces the flags set by the first, so only NEW_TASK is
            // set at this point.
            intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        channelName = context.getResources().getString(R.string.app_name);
        Calendar calendar = Calendar.getInstance();
        // The cast keeps the low 32 bits of the millisecond clock. For example, 2^32 + 5 becomes
        // 5, and the result may be negative. The same number serves as notification id,
        // PendingIntent request code and channel id.
        int notificationId = (int) calendar.getTimeInMillis();
        // addFlags adds CLEAR_TOP to whatever flags the chosen branch set, including the splash
        // branch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A distinct request code per notification stops the system from merging this
        // PendingIntent with earlier ones. FLAG_ONE_SHOT makes it usable only once.
        pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);

        // The channel id is the decimal text of the notification id, for example -5 becomes "-5",
        // so each notification gets its own channel.
        String channelId = notificationId + "";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder;

        // Notification channels exist only from API 26 (Android O). Older versions use the builder
        // without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelName, "" + channelId);
            notificationBuilder = new NotificationCompat.Builder(this, channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        notificationBuilder.setSmallIcon(notificationIcon());
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        // Html.fromHtml turns markup in the payload text into styled text, and an empty title or
        // body shows as blank.
        notificationBuilder.setContentTitle(Html.fromHtml(title));
        notificationBuilder.setContentText(Html.fromHtml(message));
        // Tapping the notification opens the intent and removes the notification from the shade.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        // This priority applies only below Android O. From O onward the channel's importance
        // decides how the notification is shown.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        notificationBuilder.setContentIntent(pendingIntent);
        // Chat messages are skipped when the request manager has refreshRequired set and its page
        // key matches the chat id, ignoring case. All other chat messages are posted.
        if (type.equalsIgnoreCase("5")) {
            // Asks for the instance again if the earlier getInstance call returned null.
            if (apiRequestManager == null) {
                apiRequestManager = ApiRequestManager.getInstance(context);
            }
            if (!(apiRequestManager.refreshRequired && apiRequestManager.getPageKey().equalsIgnoreCase(id))) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
            // Returning here keeps type 5 from reaching the general notify call below, so it is
            // never posted twice.
            return;
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * This method helps to show app icon as push notification icon
     */
    private int notificationIcon() {
        // From Lollipop (API 21) onward, the dedicated notification drawable is used. Earlier
        // versions show the launcher icon.
        boolean isCompat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return isCompat ? R.drawable.notification_icon : R.mipmap.ic_launcher;
    }

    /**
     * Creates a high-importance notification channel.
     */
    @TargetApi(26)
    public void createNotificationChannel(String channelName, String channelId) {

        // Fetched once per service instance and reused for later channels.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        // IMPORTANCE_HIGH lets the system make a sound and show the notification as a heads-up
        // alert on Android O and later.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        // Configure the notification channel.
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setLightColor(Color.parseColor("#0dbaf2"));
        channel.setShowBadge(true);
        // Public visibility shows the full title and text on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Called when the messaging token is refreshed; stores the new token in preferences.
     */
    @Override
    public void onNewToken(String newToken) {

        super.onNewToken(newToken);

        String refreshedToken = newToken;
        Log.d(logTag, "Refreshed token");
        // If no message has arrived yet in this instance, the helper is built from the service.
        if (generalHelper == null) {
            generalHelper = new GeneralHelper(this);
        }
        if (generalHelper != null) {
            // The trimmed token overwrites any earlier value stored under AppConstants.fcmToken.
            generalHelper.putStringPref(AppConstants.fcmToken, refreshedToken.trim());
        }
    }
}
