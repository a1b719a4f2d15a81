package com.mellezo.views.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellezo.AppHost;
import com.mellezo.R;
import com.mellezo.livestickerslib.StickerTag;
import com.mellezo.livestickerslib.util.RecentStickers;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import pl.droidsonroids.gif.GifDrawable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the pack icon and the gifs decode for real
public class StickersTest {

    private static final String ME = "4915100000091", BOB = "4915100000092";
    private final List<String> bobGot = new CopyOnWriteArrayList<>();
    private MqttClient bob;
    private Activity home;
    private File files;

    /** Ada is registered with Bob: she has the bundled pack basic, whose gifs hold red only. */
    private void start() throws Exception {
        bob = AppHost.user(BOB, "Bob");
        bob.subscribe("msg/" + BOB, 1, (topic, m) -> bobGot.add(topic + " " + m));
        home = AppHost.signedIn(ME, "Ada", "Bob B", "+" + BOB);
        files = AppHost.application().getExternalFilesDir(null);
        assertTrue(file("gifs/basic/red.gif").length() > 0 && file("icons/basic.png").exists());
        assertFalse(file("gifs/basic/green.gif").exists());
    }

    @After
    public void hangUp() throws Exception {
        if (bob != null) bob.disconnect();
        serverFiles().remove("extras/evil_remaining.zip");
    }

    private File file(String path) {
        return new File(files, path);
    }

    /** stubs/server's sticker files by request path (localserver.Stickers.files, in the system class loader as AppHost.server's). */
    @SuppressWarnings("unchecked")
    private static Map<String, byte[]> serverFiles() throws Exception {
        Field field = ClassLoader.getSystemClassLoader().loadClass("localserver.Stickers").getDeclaredField("files");
        field.setAccessible(true);
        return (Map<String, byte[]>) field.get(null);
    }

    /** The app's file at path holds the bytes stubs/server serves at packs/path; a file that a replace deletes meanwhile does not. */
    private boolean sameAsServed(String path) throws Exception {
        try {
            return Arrays.equals(Files.readAllBytes(file(path).toPath()), serverFiles().get("packs/" + path));
        } catch (NoSuchFileException gone) {
            return false;
        }
    }

    /** The gif and the preview of each named sticker of basic are the served ones. */
    private boolean stickersServed(String... names) throws Exception {
        for (String name : names)
            if (!sameAsServed("gifs/basic/" + name + ".gif") || !sameAsServed("previews/basic/" + name + ".png")) return false;
        return true;
    }

    private static void push(String what, String json) throws Exception {
        AppHost.server("publishAsOperator", "gifManager/" + what, json);
    }

    /** The grid of page 1 (pack basic; page 0, the recent stickers, carries a tag) of the shown sticker keyboard. */
    private static GridView packPage(ChatActivity chat) {
        ViewPager pager = (ViewPager) chat.stickerKeyboard.getContentView().findViewById(R.id.pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));   // populates the pages
        pager.layout(0, 0, 1080, 800);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i) instanceof GridView && pager.getChildAt(i).getTag() == null) return (GridView) pager.getChildAt(i);
        throw new AssertionError("no pack page");
    }

    /** The user taps the cell at index of the grid, as the grid shows it; tells whether the cell took the tap. */
    private static boolean tap(GridView grid, int index) {
        return grid.getAdapter().getView(index, null, grid).performClick();
    }

    /** Ada opens the chat with Bob and taps send with the input empty, which shows the sticker keyboard. */
    private ChatActivity stickerKeyboard() throws Exception {
        start();
        ChatActivity chat = ChatTest.open(home);
        chat.sendButton.performClick();
        AppHost.idle(300);
        return chat;
    }

    private static Object playing(ChatActivity chat) {
        return ((ImageView) chat.findViewById(R.id.sticker_play_view)).getDrawable();
    }

    /** Idles until the play view shows a gif other than before. */
    private static boolean plays(ChatActivity chat, Object before) throws Exception {
        return AppHost.until(() -> playing(chat) instanceof GifDrawable && playing(chat) != before);
    }

    /** The text of the chat's newest row. */
    private static String lastRow(ChatActivity chat) {
        ViewGroup row = (ViewGroup) chat.chatAdapter.getView(chat.chatAdapter.getCount() - 1, null, new FrameLayout(chat));
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i) instanceof TextView) return ((TextView) row.getChildAt(i)).getText().toString();
        return "";
    }

    private static byte[] sticker(String name) {
        return ("{\"type\":20,\"pack\":\"basic\",\"name\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void aTappedStickerGoesToBobAndPlaysAndHisPlayOnceTheirGifIsHere() throws Exception {
        start();
        ChatActivity chat = ChatTest.open(home);
        chat.sendButton.performClick();
        assertTrue(chat.stickerKeyboard.isShowing());
        chat.sendButton.performClick();   // a second tap closes it, a third opens it again
        assertFalse(chat.stickerKeyboard.isShowing());
        chat.sendButton.performClick();
        AppHost.idle(300);
        GridView pack = packPage(chat);
        assertEquals(4, pack.getAdapter().getCount());   // the download cell, then blue, green, red
        assertFalse(tap(pack, 2));                        // green: no gif yet
        assertFalse(pack.getAdapter().getView(2, pack.getAdapter().getView(3, null, pack), pack).performClick());   // nor in red's cell
        assertEquals("red", pack.getAdapter().getItem(3));
        assertTrue(tap(pack, 3));
        assertTrue(AppHost.until(() -> bobGot.stream().anyMatch(m -> m.startsWith("msg/" + BOB + " {\"type\":20,")
                && m.contains("\"sender\":\"" + ME + "\"") && m.contains("\"pack_name\":\"basic\",\"sticker_name\":\"red\""))));
        assertTrue(plays(chat, null));

        Object mine = playing(chat);
        assertTrue(AppHost.until(() -> chat.stickerKeyboard.isShowing()));   // back once mine has played
        bob.publish("msg/" + ME, sticker("red"), 1, false);
        bob.publish("msg/" + ME, sticker("red"), 1, false);   // queued behind his first
        assertTrue(plays(chat, mine));
        assertTrue(AppHost.until(() -> chat.stickerKeyboard.isShowing()));   // back once the queue has played

        List<String> rows = new CopyOnWriteArrayList<>();
        chat.chatAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (chat.chatAdapter.getCount() > 0) rows.add(lastRow(chat));
            }
        });
        Object his = playing(chat);
        bob.publish("msg/" + ME, sticker("purple"), 1, false);   // stubs/server has no such gif: 404
        bob.publish("msg/" + ME, sticker("green"), 1, false);
        String available = chat.getString(R.string.live_sticker_available);
        assertTrue(AppHost.until(() -> rows.contains(available)));
        assertEquals(chat.getString(R.string.live_sticker_unavailable), rows.get(0));
        assertTrue(sameAsServed("gifs/basic/green.gif"));
        assertTrue(plays(chat, his));
        assertEquals(available, lastRow(chat));
        assertFalse(file("gifs/basic/purple.gif").exists());
        assertFalse(file("previews/basic/purple.png").exists());

        // Back home, the broker delivers a sticker twice: the app keeps it once and stays connected.
        chat.finish();
        AppHost.back();
        String twice = "{\"type\":20,\"_id\":\"1\",\"sender\":\"" + BOB + "\",\"pack_name\":\"basic\",\"sticker_name\":\"red\",\"created_at\":1}";
        AppHost.deliveredTwice(ME, "1", twice);
        assertTrue(AppHost.application().connected.get());
    }

    @Test
    public void aLongPressedStickerWhoseGifCantBeReadBringsThePanelBackAndLeavesNoneToDrop() throws Exception {
        ChatActivity chat = stickerKeyboard();
        GridView pack = packPage(chat);
        View keyboard = chat.stickerKeyboard.getContentView();
        Files.copy(file("gifs/basic/red.gif").toPath(), file("gifs/basic/green.gif").toPath());
        Files.write(file("gifs/basic/red.gif").toPath(), "old".getBytes(StandardCharsets.UTF_8));
        assertTrue(pack.getAdapter().getView(2, null, pack).performLongClick());   // green: its gif plays
        AppHost.idle(1000);
        assertTrue(pack.getAdapter().getView(3, null, pack).performLongClick());   // red: its gif can't be read
        AppHost.idle(100);
        assertEquals(View.VISIBLE, keyboard.findViewById(R.id.pager).getVisibility());
        assertNull(keyboard.findViewById(R.id.gifOverlay).getTag(R.id.TAG_GIF_OVERLAY));   // a drop sends nothing
    }

    @Test
    public void catalogueMessagesAddReplaceAndDeleteThePacksFiles() throws Exception {
        start();
        push("deletePack", "{\"name\":\"basic\"}");
        assertTrue(AppHost.until(() -> !file("icons/basic.png").exists() && !file("gifs/basic").exists() && !file("previews/basic").exists()));
        push("addPack", "{\"pack\":\"basic\",\"names\":[\"red\",\"green\",\"blue\"]}");
        assertTrue(AppHost.until(() -> sameAsServed("icons/basic.png") && stickersServed("red", "green", "blue")));

        push("deleteSticker", "{\"pack\":\"basic\",\"name\":\"blue\"}");
        assertTrue(AppHost.until(() -> !file("gifs/basic/blue.gif").exists() && !file("previews/basic/blue.png").exists()));
        assertTrue(stickersServed("red", "green"));

        byte[] old = "old".getBytes(StandardCharsets.UTF_8);
        Files.write(file("gifs/basic/red.gif").toPath(), old);
        push("addSticker", "{\"pack\":\"basic\",\"names\":[\"blue\",\"red\"]}");
        assertTrue(AppHost.until(() -> stickersServed("blue")));
        assertArrayEquals(old, Files.readAllBytes(file("gifs/basic/red.gif").toPath()));   // cached names are not fetched
        push("replaceSticker", "{\"pack\":\"basic\",\"name\":\"red\"}");
        assertTrue(AppHost.until(() -> stickersServed("red")));
    }

    private static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void aPacksRemainderZipCompletesItUnzipsOnlyInsideTheAppsFilesAndRecentStickersPersist() throws Exception {
        ChatActivity chat = stickerKeyboard();
        assertEquals(4, packPage(chat).getAdapter().getCount());
        assertTrue(tap(packPage(chat), 3));   // red: a recent sticker, kept when the pages are rebuilt
        AppHost.idle(1000);
        assertTrue(AppHost.until(() -> chat.stickerKeyboard.isShowing()));   // back once red has played
        File temp = new File(System.getProperty("java.io.tmpdir"));
        FilenameFilter zips = (dir, name) -> name.startsWith("basic") && name.endsWith(".zip");
        int zipsBefore = temp.list(zips).length;
        assertTrue(tap(packPage(chat), 0));   // the download cell: 71, then 72 once unzipped
        assertTrue(AppHost.until(() -> sameAsServed("gifs/basic/green.gif") && sameAsServed("gifs/basic/blue.gif")));
        assertTrue(AppHost.until(() -> packPage(chat).getAdapter().getCount() == 3));
        assertEquals(zipsBefore, temp.list(zips).length);   // the downloaded zip is gone once unzipped
        assertEquals("blue", packPage(chat).getAdapter().getItem(0));

        String sibling = "../" + files.getName() + "-next/sibling.txt";   // starts with the folder's path, but is beside it
        serverFiles().put("extras/evil_remaining.zip", zip("../escape.txt", "gifs/../../escape2.txt", sibling, "gifs/evil/x.gif"));
        chat.packDownloadListener.onDownloadRequested("evil");   // what the download cell of a pack "evil" sends (71)
        assertTrue(AppHost.until(() -> file("gifs/evil/x.gif").length() > 0));
        File outside = files.getParentFile();
        assertFalse(new File(outside, "escape.txt").exists());
        assertFalse(new File(outside, "escape2.txt").exists());
        assertFalse(new File(outside, files.getName() + "-next").exists());

        AppHost.launch();
        assertEquals(Arrays.asList(new StickerTag("basic", "red")), RecentStickers.getInstance(AppHost.application()).getRecent());
    }
}
