package com.mellezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellezo.views.recentchat.RecentChatListActivity_;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Does Android's part for the app under Robolectric. Robolectric creates MyApplication from the
 * manifest; its bind reaches the real MainService_ because surefire passes
 * -Drobolectric.bindRealServices=true. This starts the launcher activity, follows the activities it
 * starts and runs the main looper.
 */
public final class AppHost {

    private AppHost() {
    }

    public static MyApplication application() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher and returns the activity in front once the looper is idle. */
    public static Activity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(application(), RecentChatListActivity_.class);
        return follow(Robolectric.buildActivity(RecentChatListActivity_.class, launcher).setup().get());
    }

    /** Runs the main looper for a while, then starts what the activity in front started. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity front) throws Exception {
        idle(500);
        Intent next;
        while ((next = shadowOf(application()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            front = Robolectric.buildActivity(type, next).setup().get();
            idle(500);
        }
        return front;
    }

    /** Lets background threads work while the main looper runs its messages. */
    public static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The title and the texts the activity shows, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(": ").append(activity.getTitle());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append('\n').append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
