// Stands in for the support library's NotificationCompat.InboxStyle under its obfuscated name:
// b(line) adds a line, a(text) sets the summary text.
package android.support.v4.app;

public class at extends NotificationCompat.InboxStyle {
    public at b(CharSequence line) {
        addLine(line);
        return this;
    }

    public at a(CharSequence summary) {
        setSummaryText(summary);
        return this;
    }
}
