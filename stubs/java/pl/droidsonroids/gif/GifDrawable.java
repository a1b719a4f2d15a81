// Stand-in for android-gif-drawable's GifDrawable (its native decoder doesn't load on the JVM):
// shows the gif's first frame, runs for one loop (the sum of the frame delays) and then tells its
// listeners.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends BitmapDrawable {
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private boolean running = true;

    public GifDrawable(File file) throws IOException {
        this(read(file));
    }

    private GifDrawable(byte[] gif) throws IOException {
        super(firstFrame(gif));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops after one loop whatever the gif's loop count, where the library's
                // GifDrawable keeps playing and tells its listeners at the end of each loop.
                running = false;
                for (AnimationListener listener : listeners) {
                    listener.onAnimationCompleted();
                }
            }
        }, loopMillis(gif));
    }

    private static byte[] read(File file) throws IOException {
        if (!file.canRead()) throw new FileNotFoundException(file.getPath());
        byte[] gif = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            in.readFully(gif);
        } finally {
            in.close();
        }
        return gif;
    }

    private static Bitmap firstFrame(byte[] gif) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        if (bitmap == null) throw new IOException("not a gif");
        return bitmap;
    }

    /** Sums the delays (1/100 s) of the graphic control extensions; 100 ms for frames without one. */
    private static long loopMillis(byte[] gif) {
        long total = 0;
        for (int i = 0; i + 5 < gif.length; i++) {
            if (gif[i] == 0x21 && gif[i + 1] == (byte) 0xF9 && gif[i + 2] == 4) {
                int delay = (gif[i + 4] & 0xFF) | (gif[i + 5] & 0xFF) << 8;
                total += delay > 0 ? delay * 10L : 100;
            }
        }
        return Math.max(total, 100);
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean isRunning() {
        return running;
    }
}
