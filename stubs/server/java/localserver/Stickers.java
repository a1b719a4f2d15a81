// Stands in for the live-sticker files of the sticker CDN and archive: a placeholder pack "basic"
// of three solid-colour stickers, made in memory at server start (not drawn) and kept by request
// path in the layout the app downloads:
//   packs/gifs/basic/<name>.gif, packs/previews/basic/<name>.png, packs/icons/basic.png and
//   extras/basic_remaining.zip (gifs/, previews/ and icons/ entries, unzipped into the app's files).
package localserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Stickers {

    static final String PACK = "basic";
    static final String[] NAMES = {"red", "green", "blue"};
    private static final Color[] COLOURS = {new Color(0xE53935), new Color(0x43A047), new Color(0x1E88E5)};
    /** Request path (packs/..., extras/...) -> bytes, served by Web. */
    static final Map<String, byte[]> files = new LinkedHashMap<>();

    private Stickers() {}

    static void make() throws IOException {
        Map<String, byte[]> app = new LinkedHashMap<>();   // path under the app's files dir -> bytes
        for (int i = 0; i < NAMES.length; i++) {
            app.put("gifs/" + PACK + "/" + NAMES[i] + ".gif", image(COLOURS[i], 128, "gif"));
            app.put("previews/" + PACK + "/" + NAMES[i] + ".png", image(COLOURS[i], 64, "png"));
        }
        app.put("icons/" + PACK + ".png", image(Color.GRAY, 48, "png"));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, byte[]> f : app.entrySet()) {
                out.putNextEntry(new ZipEntry(f.getKey()));
                out.write(f.getValue());
                out.closeEntry();
            }
        }
        for (Map.Entry<String, byte[]> f : app.entrySet()) files.put("packs/" + f.getKey(), f.getValue());
        files.put("extras/" + PACK + "_remaining.zip", zip.toByteArray());
    }

    private static byte[] image(Color colour, int size, String format) throws IOException {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, format, bytes);
        return bytes.toByteArray();
    }
}
