/*
 * Shows the welcome pages in a ViewPager and reports each page change and each skip to the
 * tracker. The next button moves forward one page until the adapter's last page. Past that page,
 * next opens RegisterationActivity_ and finishes this activity, as skip does at any page, passing
 * on any account authenticator response from the launching intent.
 */
package com.mellezo.views.welcome;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mellezo.R;
import com.mellezo.adapters.WelcomePagerAdapter;
import com.mellezo.analytics.MixpanelTracker;
import com.mellezo.views.BaseActivity;
import com.mellezo.views.RegisterationActivity_;

/**
 * First-run pages. Next turns the page and, on the last one, goes on to sign-in; skip goes there at
 * once. An authenticator response received here is handed on.
 */
public class WelcomePagerActivity extends BaseActivity {

    private ViewPager pager;
    private MixpanelTracker tracker;

    /**
     * True while a page change comes from the next button rather than a swipe.
     */
    private boolean byButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_pager);

        tracker = MixpanelTracker.getInstance(getApplicationContext());
        final WelcomePagerAdapter adapter = new WelcomePagerAdapter(getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The swipe flag sent is the negation of byButton, which is then cleared so that
                // the next change counts as a swipe unless the button sets it again.
                tracker.trackWelcomePagerScroll(position, !byButton);
                byButton = false;
            }
        });

        findViewById(R.id.skipBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackSkipWelcome(pager.getCurrentItem());
                openSignIn();
            }
        });
        findViewById(R.id.nextBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with an adapter of three pages, next is 3 when on page 2, which is not
                // below the count, so sign-in opens instead.
                int next = pager.getCurrentItem() + 1;
                if (next < adapter.getCount()) {
                    // Set before setCurrentItem so the page-change listener, which the change
                    // runs, sees the button as the cause.
                    byButton = true;
                    pager.setCurrentItem(next);
                } else {
                    openSignIn();
                }
            }
        });
    }

    private void openSignIn() {
        Intent intent = new Intent(this, RegisterationActivity_.class);
        // The response is passed on only when present, so an authenticator flow that started here
        // reaches the sign-in screen with it.
        Parcelable response = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (response != null)
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        startActivity(intent);
        finish();
    }
}
