/*
 * Starts an email to the app's support address when the contact screen's button is tapped: after
 * logging an analytics event it reads the message box and hands a plain-text send intent to a
 * chooser.
 */
package com.torlevia.naxostaz.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.analytics.tracking.android.MapBuilder;
import com.torlevia.naxostaz.R;
import com.torlevia.naxostaz.ThemeApp;

final class EmailClickListener implements View.OnClickListener {
    final EditText emailText;
    final ContactFragment fragment;
    
    EmailClickListener(final ContactFragment fragmentIn, final EditText emailTextIn)
    {
        fragment = fragmentIn;
        emailText = emailTextIn;
    }

    @Override
    public final void onClick(final View view) {
        ThemeApp.getTracker().send(MapBuilder.createEvent("ui_action", "button_press", "contact_email", null).build());
        // The text is read at tap time, so it holds whatever the user typed last; this local
        // shadows the field of the same name.
        final String emailText = this.emailText.getText().toString();
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[] { fragment.getActivity().getResources().getString(R.string.app_email) });
        // With an app_name of "Foo", the subject reads "Theme Support for Foo".
        intent.putExtra("android.intent.extra.SUBJECT", "Theme Support for " + fragment.getActivity().getResources().getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", emailText);
        fragment.getActivity().startActivity(Intent.createChooser(intent, "Send eMail.."));
    }
}
