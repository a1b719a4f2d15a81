/*
 * Robolectric tests, with native graphics, for profile pictures and status. Ada signs in with Bob
 * in her book, and Bob is a separate MQTT client whose profile topic messages are kept in bobGot.
 * Each test calls start first, which also posts Ada as a contact for Bob to the contacts URL;
 * hangUp disconnects Bob after every test. The picture tests answer the picker with a generated
 * JPEG, check the bucket's thumbnail URLs over HTTPS, then remove the picture and expect the
 * letter avatar and a 404. The other tests drive the stored dirty-picture list and status messages
 * of type 9 in both directions.
 */
package com.mellezo.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.service.ServerUrls;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.cache.DirtyDpStore;
import com.mellezo.views.recentchat.DpChangeActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;

/** Native graphics: pictures are decoded, scaled and blurred for real. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    private static final String ME = "4915100000061", BOB = "4915100000062";
    /**
     * Filled from the MQTT client's callback thread while the test's lambdas iterate over it.
     * CopyOnWriteArrayList allows this without locking.
     */
    private final List<String> bobGot = new CopyOnWriteArrayList<>();
    private MqttClient bob;
    private Activity home;

    /** Ada and Bob have each other in their address books; Bob keeps what Ada's profile tells him. */
    private void start() throws Exception {
        bob = AppHost.user(BOB, "Bob");
        // QoS 0 subscription to Bob's own profile topic. Each payload is kept as its string form.
        bob.subscribe("profile/" + BOB, 0, (topic, m) -> bobGot.add(m.toString()));
        // Bob's side of the mutual address books: his number, a token fetched through the server
        // helper, and a URL-encoded JSON map from Ada's plus-prefixed number to the name Ada.
        String form = "mob_number=" + BOB + "&token=" + AppHost.server("tokenOf", BOB) + "&countryISO=DE&contacts="
                + URLEncoder.encode("{\"+" + ME + "\":\"Ada\"}", "UTF-8");
        // This post must answer 200 before Ada signs in.
        assertEquals(200, http("POST", ServerUrls.getContactsUrl(), form.getBytes("UTF-8")));
        home = AppHost.signedIn(ME, "Ada", "Bob B", "+" + BOB);
    }

    @After
    public void hangUp() throws Exception {
        bob.disconnect();
    }

    /**
     * Returns only the status code. A null body leaves the output stream unopened, which is how
     * GET requests are made here.
     */
    private static int http(String method, String url, byte[] body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body);
        }
        return connection.getResponseCode();
    }

    private static byte[] photo() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A new 64 by 64 RGB BufferedImage is all black, encoded in memory as JPEG. Native
        // graphics mode lets the app decode it for real.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        return jpeg.toByteArray();
    }

    /**
     * A TextDrawable is the letter avatar, so any other drawable means a picture is shown.
     */
    private static boolean letter(ImageView view) {
        return view.getDrawable() instanceof TextDrawable;
    }

    @Test
    public void ownPictureIsUploadedToTheBucketAndRemovedToTheLetterAvatar() throws Exception {
        start();
        home.findViewById(R.id.user_avatar).performClick();
        home = AppHost.recreate();   // the phone turns while the picker is open
        ImageView avatar = home.findViewById(R.id.user_avatar);
        File file = File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(file.toPath(), photo());
        // The pending picker intent is answered on the recreated home with RESULT_OK and the temp
        // file's URI.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Each of the three thumbnail sizes, -1, 256 and 512, must come to answer 200.
        for (int size : new int[]{-1, 256, 512})
            assertTrue(AppHost.until(() -> http("GET", S3Uploader.thumbnailUrl(ME, size), null) == 200));
        // Bob must receive exactly this type 11 JSON carrying Ada's number.
        assertTrue(AppHost.until(() -> bobGot.contains("{\"type\":11,\"mob_number\":\"" + ME + "\"}")));

        // avatar still refers to the view found after the first recreate. This pass changes the
        // picture through the action_chg_pic menu item, answered on a recreated screen.
        avatar.performClick();
        shadowOf(AppHost.follow()).clickMenuItem(R.id.action_chg_pic);
        Activity turned = AppHost.recreate();
        shadowOf(turned).receiveResult(shadowOf(turned).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(AppHost.until(turned::isFinishing));   // the upload closes the screen
        AppHost.back();

        avatar.performClick();
        DpChangeActivity change = (DpChangeActivity) AppHost.follow();
        // Removing the picture needs the positive button of the confirmation dialog.
        shadowOf(change).clickMenuItem(R.id.action_rem_pic);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.back();
        assertTrue(letter(avatar));
        // After removal, the size -1 thumbnail URL must answer 404, and Bob must get a type 15
        // message with Ada's number.
        assertTrue(AppHost.until(() -> http("GET", S3Uploader.thumbnailUrl(ME, -1), null) == 404));
        assertTrue(AppHost.until(() -> bobGot.contains("{\"type\":15,\"mob_number\":\"" + ME + "\"}")));
    }

    @Test
    public void aFriendsNewPictureRenewsTheCopiesAndARemovedOneShowsTheLetter() throws Exception {
        start();
        // Bob's picture is put in the bucket directly with PUT, then announced with a type 8
        // message on his profile topic.
        assertEquals(200, http("PUT", S3Uploader.thumbnailUrl(BOB, -1), photo()));
        bob.publish("profile/" + BOB, "{\"type\":8}".getBytes("UTF-8"), 1, false);
        DirtyDpStore dirty = new DirtyDpStore(AppHost.application());
        // One entry in the dirty store shows that the app noted the announcement for Bob.
        assertTrue(AppHost.until(() -> dirty.loadEntries().size() == 1));
        // The app renews a copy once it is 90 s old: a minute and a half passes.
        AppHost.application().getSharedPreferences("dpDirty", 0).edit()
                .putString("dirtyDp", "[{\"value\":\"" + BOB + "\",\"timestamp\":" + (System.currentTimeMillis() - 100_000) + "}]").commit();
        // Going to the background and back to the foreground lets the app renew the copy. The
        // store must empty and a backdrop file named from Bob's number must appear in the files
        // directory.
        AppHost.background();
        AppHost.foreground();
        File backdrop = new File(AppHost.application().getFilesDir(), BOB + "_profile_backdrop.jpg");
        assertTrue(AppHost.until(() -> dirty.loadEntries().isEmpty() && backdrop.exists()));
        // After the renewal, the contact's archived flag must be true.
        assertTrue(AppHost.repository().getContact(BOB).getArchived());

        // A type 14 message must clear the archived flag, and the profile then shows the letter
        // avatar.
        bob.publish("profile/" + BOB, "{\"type\":14}".getBytes("UTF-8"), 1, false);
        assertTrue(AppHost.until(() -> !AppHost.repository().getContact(BOB).getArchived()));
        Activity profile = profile();
        assertTrue(letter(profile.findViewById(R.id.avatar_image)));
    }

    /**
     * Opens ProfileActivity_ with Bob's contact serialised by the app's Gson as the contact_object
     * extra, and returns the screen that follows.
     */
    private Activity profile() throws Exception {
        home.startActivity(new Intent(home, ProfileActivity_.class)
                .putExtra("contact_object", AppHost.application().getGson().toJson(AppHost.repository().getContact(BOB))));
        return AppHost.follow();
    }

    @Test
    public void statusChangesReachTheFriendAndTheProfileWhichDialsTheNumber() throws Exception {
        start();
        home.findViewById(R.id.change_status_button).performClick();
        Activity update = AppHost.follow();
        ((EditText) update.findViewById(R.id.status)).setText("Busy");
        // The floating button saves the status. Back on home, the status view must read Busy, and
        // Bob must get a type 9 message with that status.
        update.findViewById(R.id.fab).performClick();
        AppHost.back();
        assertEquals("Busy", ((TextView) home.findViewById(R.id.status_emoji_view)).getText().toString());
        assertTrue(AppHost.until(() -> bobGot.stream().anyMatch(m -> m.contains("\"type\":9") && m.contains("\"status\":\"Busy\""))));

        bob.publish("profile/" + BOB, "{\"type\":9,\"status\":\"On holiday\"}".getBytes("UTF-8"), 1, false);
        // A type 9 message from Bob must end up as the text his contact returns from getAvatarUri.
        assertTrue(AppHost.until(() -> "On holiday".equals(AppHost.repository().getContact(BOB).getAvatarUri())));
        Activity profile = profile();
        assertTrue(AppHost.screen(profile).contains("On holiday"));
        bob.publish("profile/" + BOB, "{\"type\":9,\"status\":\"Back\"}".getBytes("UTF-8"), 1, false);
        // The open profile must update to the newer status without being reopened.
        assertTrue(AppHost.until(() -> AppHost.screen(profile).contains("Back")));

        // Telephony is switched on for the shadow package manager before tapping. The number is
        // tapped in the spaced form shown, while the dial URI holds the plus and digits only.
        shadowOf(AppHost.application().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        assertTrue(AppHost.tap(profile, "+49 1510 0000062"));
        Intent dial = shadowOf(AppHost.application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4915100000062", dial.getDataString());
    }
}
