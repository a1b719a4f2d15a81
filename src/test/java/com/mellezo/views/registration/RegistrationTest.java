package com.mellezo.views.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.mellezo.AddressBook;
import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.cache.DefaultPreferences;
import com.mellezo.views.recentchat.RecentChatListActivity_;
import com.mellezo.views.welcome.WelcomePagerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;

/** Native graphics: the details screen shows the picked photo from its file, which legacy graphics can't decode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationTest {

    /**
     * Runs after every test, even one that ended on a failed assertion, so the settings the second
     * and third tests change are reset before the next test starts.
     */
    @After
    public void serverUp() throws Exception {
        System.clearProperty("digits.phone");
        AppHost.server("web", true);
        AppHost.server("fail", 0);
    }

    /** A first start: the welcome pages, then the phone sign-in for number; returns the details screen. */
    private static Activity signIn(String number, boolean skip) throws Exception {
        System.setProperty("digits.phone", "+" + number);
        Activity screen = AppHost.launch();
        assertTrue(screen instanceof WelcomePagerActivity);
        // Skip leaves the pager from its first page, while next clicks through every page; either
        // way the loop ends on the first screen that is not the pager.
        while (screen instanceof WelcomePagerActivity) {
            screen.findViewById(skip ? R.id.skipBtn : R.id.nextBtn).performClick();
            screen = AppHost.follow();
        }
        assertTrue(screen instanceof UserDetailsActivity_);
        return screen;
    }

    /**
     * Meant as an AppHost.until condition: true once AppHost.follow() gives the recent-chat list.
     */
    private static boolean home() throws Exception {
        return AppHost.follow() instanceof RecentChatListActivity_;
    }

    @Test
    public void aNewUserPagesThroughSignsInAndRegistersWithNamePhotoAndAddressBook() throws Exception {
        // Another user must exist beforehand so the address-book entry below, written in spaced
        // form, can be matched to his plain number after registration.
        AppHost.user("4915100000012", "Bob").disconnect();
        AddressBook.add("Bobby", "+49 151 00000012");
        Activity details = signIn("4915100000011", false);
        ((EditText) details.findViewById(R.id.nameET)).setText("Cleo");
        details.findViewById(R.id.profilePicView).performClick();
        File photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Answers the picker that the picture click started with RESULT_OK and the JPEG's file
        // Uri, as a camera or gallery result would.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(details).clickMenuItem(R.id.toolbar_next);
        assertTrue(AppHost.until(RegistrationTest::home));

        DefaultPreferences prefs = new DefaultPreferences(AppHost.application());
        // The stored token must equal the one the local server holds for this number.
        assertEquals(AppHost.server("tokenOf", "4915100000011"), prefs.getToken().getValue());
        assertEquals("4915100000011", prefs.getMobNumber().getValue());
        assertEquals("Cleo", prefs.getName().getValue());
        assertEquals(1, AccountManager.get(AppHost.application())
                .getAccountsByType(AppHost.application().getString(R.string.account_type)).length);
        assertEquals("Bobby", AppHost.repository().getContact("4915100000012").getPhone());
        // A 200 for the number's thumbnail shows the picked photo was uploaded.
        HttpsURLConnection picture = (HttpsURLConnection) new URL(S3Uploader.thumbnailUrl("4915100000011", -1)).openConnection();
        assertEquals(200, picture.getResponseCode());
        assertTrue(AppHost.until(() -> AppHost.application().connected.get()));
        File stickers = AppHost.application().getExternalFilesDir(null);
        // The sticker pack downloads in the background, so the test waits for one gif to be
        // non-empty before counting previews and checking the icon.
        assertTrue(AppHost.until(() -> new File(stickers, "gifs/basic/red.gif").length() > 0));
        assertEquals(3, new File(stickers, "previews/basic").list().length);
        assertTrue(new File(stickers, "icons/basic.png").exists());
    }

    @Test
    public void whenTheServerCantBeReachedRetryRegistersOnceItIsBack() throws Exception {
        AppHost.server("start");
        Activity details = signIn("4915100000013", true);
        ((EditText) details.findViewById(R.id.nameET)).setText("Dora");
        details.findViewById(R.id.profilePicView).performClick();   // the camera answers OK but wrote no photo
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        // The server is turned off only now, after sign-in, so just the registration step meets
        // the outage.
        AppHost.server("web", false);
        shadowOf(details).clickMenuItem(R.id.toolbar_next);
        Activity created = AppHost.follow();
        // With no photo written, the created screen gets no picture path.
        assertNull(created.getIntent().getStringExtra("profile_pic_path"));
        String failed = created.getString(R.string.image_upload_failed);
        assertTrue(AppHost.until(() -> AppHost.screen(created).contains(failed)));
        assertTrue(created instanceof ProfileCreatedActivity);

        AppHost.server("web", true);
        // Retry is found by its text; with the server back, this second attempt must reach the
        // chat list and store the token.
        assertTrue(AppHost.tap(created, created.getString(R.string.retry)));
        assertTrue(AppHost.until(RegistrationTest::home));
        assertEquals(AppHost.server("tokenOf", "4915100000013"), new DefaultPreferences(AppHost.application()).getToken().getValue());
    }

    @Test
    public void whenTheServerAnswersWithAnErrorRegistrationOffersRetry() throws Exception {
        AppHost.server("start");
        Activity details = signIn("4915100000014", true);
        ((EditText) details.findViewById(R.id.nameET)).setText("Eve");
        // From here the server answers with HTTP 503 instead of being unreachable.
        AppHost.server("fail", 503);
        shadowOf(details).clickMenuItem(R.id.toolbar_next);
        Activity created = AppHost.follow();
        assertTrue(AppHost.until(() -> AppHost.screen(created).contains(created.getString(R.string.image_upload_failed))));
        // After the 503 the stored number reads "register", not the signed-in number that the
        // successful test finds.
        assertEquals("register", new DefaultPreferences(AppHost.application()).getMobNumber().getValue());
    }
}
