/*
 * Shows the about screen: the app version, a description line with an inline heart image, a
 * tappable link line and a three-entry list of links. onCreate sets the layout and records an
 * analytics event. populateViews fills views that must already be set, since a null one throws.
 * linksListItemClicked maps a tapped row position to an action, and only the licenses row does
 * anything. The toolbar home button closes the screen with a slide-down exit animation.
 */
package com.mellezo.views;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mellezo.R;
import com.mellezo.analytics.MixpanelTracker;

public class AboutActivity extends BaseActivity {

    TextView versionView;

    TextView descriptionView;

    TextView linkView;

    ListView linksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        MixpanelTracker.getInstance(getApplicationContext()).trackAboutOpen();
    }

    /**
     * Needs versionView, descriptionView, linkView and linksList to be set before it runs, and
     * needs a support action bar for the up arrow.
     */
    void populateViews() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // Reads this app's own package info with no extra flags. If the lookup throws
            // NameNotFoundException, the stack trace is printed and the version text is left as it
            // was.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionView.setText(getString(R.string.version) + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                getString(R.string.made_with_love));
        // The image span covers only the last character of made_with_love. For a 12-character
        // string it spans index 11 to 12, so that character is drawn as the love drawable. An
        // empty string gives a start of -1, and setSpan throws.
        spannableStringBuilder.setSpan(new ImageSpan(this, R.drawable.love),
                spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The append comes after setSpan, and the span end is exclusive, so the from_india text is
        // not pulled into the image span.
        spannableStringBuilder.append(getString(R.string.from_india));
        descriptionView.setText(spannableStringBuilder);
        // LinkMovementMethod makes link spans in linkView respond to taps. Without it, links
        // render but do nothing.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());

        // The order of this array fixes the positions that linksListItemClicked switches on: 0 is
        // privacy policy, 1 is help and support, 2 is licenses.
        String[] links = new String[]{
                getString(R.string.privacy_policy),
                getString(R.string.mellezo_help_support),
                getString(R.string.open_source_licenses)
        };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, links);
        linksList.setAdapter(adapter);
    }

    void linksListItemClicked(int position) {
        // Only position 2 acts. Taps on positions 0 and 1 fall to default and do nothing.
        switch (position) {
            case 2:
                MixpanelTracker.getInstance(getApplicationContext()).trackLicenseOpen();
                // Passes this app's R.string fields and its own library list from
                // R.array.open_source_licenses, then starts the library's screen with the About
                // theme and the licenses title.
                new LibsBuilder()
                        .withFields(R.string.class.getFields())
                        .withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
                        .withActivityTheme(R.style.MelleZoTheme_About)
                        .withActivityTitle(getString(R.string.open_source_licenses))
                        .withLibraries(getResources().getStringArray(R.array.open_source_licenses))
                        .start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // On the home button the screen finishes and slides down. The 0 means the screen
        // underneath gets no enter animation. super still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.anim.slide_down);
        }
        return super.onOptionsItemSelected(item);
    }
}
