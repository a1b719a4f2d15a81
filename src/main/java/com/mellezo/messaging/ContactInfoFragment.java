/*
 * Shows a header for one contact (an avatar, the contact's phone as display name and a status
 * line) and opens the profile screen when tapped. The contact travels as JSON in the fragment
 * arguments. It is decoded in onCreateView and kept in a field so the click handler can encode it
 * again. The context used for resources is captured in onAttach, which the fragment lifecycle
 * calls before onCreateView.
 */
package com.mellezo.messaging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.mellezo.R;
import com.mellezo.greendao.Contact;
import com.mellezo.service.images.S3Uploader;
import com.mellezo.utils.CircleTransform;
import com.mellezo.utils.ImageUtils;
import com.mellezo.utils.TimeAgo;
import com.mellezo.views.ProfileActivity_;

public class ContactInfoFragment extends Fragment implements View.OnClickListener {

    private static final Gson gson = new Gson();
    private Context context;
    private Contact contact;

    /**
     * Kept public and empty because the framework re-creates fragments through a no-argument
     * constructor. Callers should use newInstance so the contact argument is set.
     */
    @Deprecated
    public ContactInfoFragment() {
    }

    public static ContactInfoFragment newInstance(Contact contact) {
        ContactInfoFragment fragment = new ContactInfoFragment();
        Bundle args = new Bundle();
        args.putString("contact_object", gson.toJson(contact));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chat_activity_user_info, container, false);

        String user = getArguments().getString("contact_object");
        contact = gson.fromJson(user, Contact.class);
        String displayName = contact.getPhone();
        // Letter shown in the generated avatar. The phone string must have at least one character,
        // or substring throws.
        String initial = displayName.substring(0, 1);

        int dimension = context.getResources().getDimensionPixelSize(R.dimen.contact_select_dimension);

        TextDrawable drawable = ImageUtils.buildImageRequest(displayName + contact.getName(), initial, dimension);

        ImageView imageView = (ImageView) rootView.findViewById(R.id.chat_user_picture_view);

        // Archived contacts get a 256-pixel thumbnail fetched by Picasso, with a circular crop and
        // the letter drawable shown until it loads. Other contacts keep the letter drawable.
        if (contact.getArchived()) {

            String thumbUrl = S3Uploader.thumbnailUrl(contact.getName(), 256);

            Picasso.with(getActivity()).load(thumbUrl).placeholder(drawable)
                    .transform(new CircleTransform()).into(imageView);
        } else
            imageView.setImageDrawable(drawable);

        TextView textView = ((TextView) rootView.findViewById(R.id.user_name_view));
        textView.setText(displayName);

        TextView statsView = ((TextView) rootView.findViewById(R.id.user_stats_view));
        // Muted contacts show the app name string. Others show the last-seen label and separator,
        // followed by a day label built from getDeletedAt.
        if (contact.getMuted())
            statsView.setText(context.getString(R.string.wyspr_app_name));
        else {
            String lastSeen = context.getString(R.string.last_seen) + context.getString(R.string.last_seen_separator);
            statsView.setText(lastSeen + " " + new TimeAgo(context, contact.getDeletedAt()).getDayLabel());
        }

        rootView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity_.intent(getActivity())
                .extra("contact_object", gson.toJson(contact))
                .start();
        getActivity().overridePendingTransition(0, R.anim.zoom_in);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.context = context;
    }
}
