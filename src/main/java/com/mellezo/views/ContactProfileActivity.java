/*
 * Shows one contact's profile, built from a JSON Contact passed in the intent, as a list laid over
 * a tall header image. A blank list header as tall as the image lets the list scroll over it. Each
 * scroll offset moves the image at half speed, holds the title until it reaches the top, and once
 * past a threshold grows or shrinks a sliding panel by the action bar height. The avatar comes
 * from a thumbnail download through HeaderImageTarget or from a drawn initial. The two status
 * receivers update the status and last-seen texts.
 */
package com.mellezo.views;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.adapters.ContactProfileAdapter;
import com.mellezo.adapters.ContactProfileItemClickListener;
import com.mellezo.greendao.Contact;
import com.mellezo.gson.GetStatus;
import com.mellezo.gson.recv.FriendStatusChange;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.AvatarStyle;
import com.mellezo.utils.DateUtils;
import com.mellezo.utils.DeviceUtils;
import com.mellezo.utils.ImageUtils;


public class ContactProfileActivity extends BaseActivity implements ObservableScrollViewCallbacks {

    /**
     * Set in onCreate before setupViews, which reads it for every view it fills.
     */
    Contact mContact;
    ObservableListView listView;
    /**
     * HANDLING SCROLL CALLBACKS
     */
    View slidingPanel;
    /**
     * Package-visible so the Picasso targets can set downloaded bitmaps on it.
     */
    ImageView avatar;
    /**
     * Stays false until the list's first global layout, so scroll callbacks before then don't
     * place views from heights that are still zero.
     */
    boolean scrollReady;
    private ContactProfileAdapter adapter;
    private View parallaxView;
    private View headerTitle;
    private View overlayView;
    private View headerPanel;
    /**
     * CONTACT DETAILS
     */
    private TextView statusText;
    private TextView statusDateText;

    /**
     * Kept in a field because Picasso holds targets only by weak reference; without it the target
     * could be collected before the download finishes.
     */
    private HeaderImageTarget avatarTarget;

    /**
     * True from the first animation frame until the panel height equals its target; while set,
     * animateHeader ignores new requests.
     */
    private boolean animating;
    /**
     * True once the panel has settled at the taller height (header height plus action bar).
     */
    private boolean expanded;

    /**
     * 70% of the display height, shared by the list's padding header and the avatar view so the
     * list starts exactly below the image.
     */
    private int headerHeight;
    private int actionBarHeight;
    /**
     * Last offset handled by scrollHeader, used only to tell the scroll direction; starts at 0.
     */
    private int scrollY;

    /**
     * Contact info
     *
     */
    public Contact getContact() {
        return mContact;
    }

    /**
     * Lifecycle
     *
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        String contactObject = getIntent().getStringExtra("contact_object");
        if (contactObject == null){
            // There is no fallback contact, so a missing extra ends creation with an Error.
            throw new Error("Contact object not passed");
        }
        mContact = application.getGson().fromJson(contactObject, Contact.class);

        setupViews();

        // Covers a service client that is already bound when this activity is created, so the
        // connected work still runs once.
        if (serviceClient.isBound()) {
            onConnected();
        }
    }

    private void setupViews() {
        // Example: a 1920 px tall display gives 1920 * 0.7 = 1344 px.
        headerHeight = (int) ((float) DeviceUtils.getDisplayMetrics(this).heightPixels * 0.7);

        String displayName = mContact.getPhone();

        TextView textView = (TextView) findViewById(R.id.fullName);
        statusText = (TextView) findViewById(R.id.status);
        statusDateText = (TextView) findViewById(R.id.status_date);
        textView.setText(displayName);
        statusText.setText(mContact.getAvatarUri());

        String statusDate = DateUtils.formatLongDate(mContact.getLastSeen().getTime());
        statusDate = getString(R.string.last_seen) + statusDate;
        statusDateText.setText(statusDate);

        actionBarHeight = getActionBarSize();

        parallaxView = findViewById(R.id.top_image);
        headerTitle = findViewById(R.id.header_title);
        headerPanel = findViewById(R.id.sliding_header);
        slidingPanel = findViewById(R.id.sliding_panel);
        overlayView = findViewById(R.id.overlay);

        listView = (ObservableListView) findViewById(R.id.list);
        listView.setScrollViewCallbacks(this);

        // Empty list header with the image's height, so the first real row starts where the image
        // ends and scrolls up over it.
        View paddingView = new View(this);
        AbsListView.LayoutParams p = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        paddingView.setLayoutParams(p);
        // Set height of paddingView to fit ListView.
        paddingView.setMinimumHeight(headerHeight);

        // This is required to disable header's list selector effect
        paddingView.setClickable(true);
        listView.addHeaderView(paddingView);
        adapter = new ContactProfileAdapter(this, mContact);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ContactProfileItemClickListener(adapter));

        // Runs after layout, when the header panel has a real height; it applies the current
        // offset without animation so the views start in the right place.
        ScrollUtils.addOnGlobalLayoutListener(listView, new Runnable() {
            @Override
            public void run() {
                scrollReady = true;
                scrollHeader(listView.getCurrentScrollY(), false);
            }
        });

        avatar = (ImageView) findViewById(R.id.avatar_image);
        // Matches the avatar to the padding header so the list covers it exactly.
        avatar.getLayoutParams().height = headerHeight;
        avatar.requestLayout();

        String avatarUrl = S3Uploader.thumbnailUrl(mContact.getName(), 256);
        // Archived contacts get a downloaded 256 px thumbnail; others get a generated drawable
        // showing the first character of the display name.
        if (mContact.getArchived()) {

            avatarTarget = new HeaderImageTarget(this);
            Picasso.with(this).load(avatarUrl).into(avatarTarget);
        } else {

            String initial = displayName.substring(0, 1);
            TextDrawable drawable = ImageUtils.buildImageRequestNoCache(displayName + mContact.getName(), initial, Color.WHITE, AvatarStyle.HEADER);
            avatar.setImageDrawable(drawable);
        }

    }

    void goBack() {
        onBackPressed();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        scrollHeader(scrollY, true);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * PARALLAX SCROLL HANDLING
     *
     * @param   scrollY
     *          scroll position.
     */
    private void scrollHeader(int scrollY, boolean animated) {
        if (scrollReady) {
            // Half-speed parallax; integer division truncates toward zero, so an offset of 101
            // moves the image up 50 px.
            ViewHelper.setTranslationY(parallaxView, -scrollY / 2);
            ViewHelper.setTranslationY(headerTitle, calculateTitleTranslation(scrollY));

            int titleHeight = headerPanel.getHeight();
            // Compares with the previous offset; a larger offset means the content moved up.
            boolean scrollingUp = this.scrollY < scrollY;
            if (scrollingUp) {
                // Example: header 1344, title panel 200, action bar 168 gives a limit of 976.
                // Reaching 976 while scrolling up expands the panel; being at or below 976 while
                // scrolling down shrinks it.
                int slideLimit = headerHeight - titleHeight - actionBarHeight;
                if (slideLimit <= scrollY) {
                    animateHeader(false, animated);
                }
            } else {
                if (scrollY <= headerHeight - titleHeight - actionBarHeight) {
                    animateHeader(true, animated);
                }
            }
            // Stored only after the comparison above, which needs the old value.
            this.scrollY = scrollY;

            // The overlay follows the title's clamped translation, not the raw offset.
            ViewHelper.setTranslationY(overlayView, ViewHelper.getTranslationY(headerTitle));
        }
    }

    /**
     * PARALLAX ANIMATION
     *
     * @param   header
     *          true to shrink the sliding panel back to the header height,
     *          false to grow it by the action bar height.
     * @param   animated
     *          whether the change is animated.
     */
    private void animateHeader(boolean header, boolean animated) {
        // Requests during a running animation are dropped, and the expanded checks below skip
        // requests for the state already reached.
        if (animating) {
            return;
        }

        float minPadding = headerPanel.getHeight();
        final float maxPadding = headerPanel.getHeight() + actionBarHeight;
        final float targetPanelHeight;
        ViewGroup.LayoutParams p = slidingPanel.getLayoutParams();
        // The animation starts from the panel's current layout height, so a partly changed height
        // continues smoothly.
        float currentPanelheight = p.height;

        if (header) {
            if (!expanded) {
                return;
            }
            targetPanelHeight =  minPadding;
        } else {
            if (expanded) {
                return;
            }
            targetPanelHeight =  maxPadding;
        }

        if (animated) {

            // Cancels any property animation on the panel before the height animation starts.
            ViewPropertyAnimator.animate(slidingPanel).cancel();
            ValueAnimator animator = ValueAnimator.ofFloat(currentPanelheight, targetPanelHeight);

            animator.setDuration(100);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float height = (Float) animation.getAnimatedValue();
                    setHeaderHeight(height, targetPanelHeight, maxPadding);
                }
            });

            animator.start();
        } else {
            // Without animation the height jumps to the target at once, which also clears
            // animating and updates expanded.
            setHeaderHeight(targetPanelHeight, targetPanelHeight, maxPadding);
        }
    }
    private void setHeaderHeight(float height,
                                 float targetPanelHeight, float maxPadding) {
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) slidingPanel.getLayoutParams();
        p.height = (int) height;
        // The top margin shrinks as the height grows, so the panel's bottom edge stays put and it
        // grows upward; with a 200 px title panel and height 368, the margin is -168.
        p.topMargin = (int) (headerPanel.getHeight() - height);
        slidingPanel.requestLayout();

        // Only the frame that exactly reaches the target ends the animation; at that point
        // expanded records whether the taller height was reached.
        animating = height != targetPanelHeight;
        if (!animating) {
            expanded = height == maxPadding;
        }
    }

    /**
     * HEADER TITLE TRANSLATION LIMITATION
     * Keeps the title from being translated above the top:
     * the translation is never less than zero.
     *
     * @param scrollY scroll position
     * @return The title position.
     */
    private float calculateTitleTranslation(int scrollY) {
        // Clamps to zero and above. With header 1344 and panel 200, the title sits at 1144 at
        // offset 0 and stays at 0 from offset 1144 on.
        return ScrollUtils.getFloat(-scrollY + headerHeight - headerPanel.getHeight(), 0, Float.MAX_VALUE);
    }

    /**
     * ACTION BAR SELECTION
     *
     * @return  The action bar size.
     */
    private int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        int[] actionBarSizeAttr = new int[] { R.attr.actionBarSize };
        int indexOfActionBarSize = 0;
        TypedArray a = obtainStyledAttributes(typedValue.data, actionBarSizeAttr);
        // The theme's action bar height in pixels, or -1 when the attribute isn't set.
        int actionBarSize = a.getDimensionPixelSize(indexOfActionBarSize, -1);
        a.recycle();

        return actionBarSize;
    }

    @Override
    public void onConnected() {
        super.onConnected();
        // Request 25 with the contact's name goes out only for contacts not starred and only while
        // the application reports a connection.
        if (!mContact.getStarred() && application.connected.get()) {
            serviceClient.send(25, mContact.getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Receivers
     *
     */
    public void showFriendStatus(FriendStatusChange friendObject) {
        statusText.setText(friendObject.status);
        // Both receivers prefix the formatted date with the last-seen label, just as setupViews
        // does for the stored date.
        String statusDate = DateUtils.formatLongDate(friendObject.status_date);
        statusDate = getString(R.string.last_seen) + statusDate;
        statusDateText.setText(statusDate);
    }

    public void showStatus(GetStatus status) {
        statusText.setText(status.status);
        String statusDate = DateUtils.formatLongDate(status.statusDate);
        statusDate = getString(R.string.last_seen) + statusDate;
        statusDateText.setText(statusDate);
    }

}
