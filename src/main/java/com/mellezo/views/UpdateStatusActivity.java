/*
 * Edits the user's status text stored in DefaultPreferences. The editor opens with the saved
 * status and the cursor at its end. The FAB saves a trimmed, non-empty status, returns it to the
 * caller as "new_status" with RESULT_OK, and closes the screen. An empty entry shows a snackbar
 * and the screen stays open.
 */
package com.mellezo.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.mellezo.R;
import com.mellezo.emojilib.widgets.EmojiEditText;
import com.mellezo.utils.cache.DefaultPreferences;

/**
 * Activity to update status text
 */
public class UpdateStatusActivity extends BaseActivity implements View.OnClickListener{

    private EmojiEditText statusEdit;
    private DefaultPreferences session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_status);
        setupViews();
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        statusEdit = (EmojiEditText) findViewById(R.id.status);

        session = new DefaultPreferences(this);
        statusEdit.setText(session.getStatus().getValue());
        // Puts the cursor after the existing text instead of at the start.
        statusEdit.setSelection(statusEdit.getText().length());
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        actionBar.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The activity is its own click listener, so onClick below handles the FAB.
        fab.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        // Trimmed before checking, so "  hi " is saved as "hi" and whitespace-only input counts as
        // empty.
        String newStatus = statusEdit.getText().toString().trim();
        if (!newStatus.isEmpty()) {
            // The preference is written before returning, so the new status is stored even if the
            // caller ignores the result.
            session.getStatus().setValue(newStatus);
            Intent intent = new Intent();
            intent.putExtra("new_status", newStatus);
            // The result is set before finish so the caller receives it in onActivityResult.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The snackbar attaches to rootLayout, and the screen stays open for another try.
            Snackbar.make(findViewById(R.id.rootLayout), R.string.empty_status_msg,
                    Snackbar.LENGTH_LONG).show();
        }
    }
}
