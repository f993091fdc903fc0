/*
 * Renders the about screen. A subclass supplies the donate text as HTML, and it is shown styled.
 * The link helper wires three image views so a tap opens the Facebook page, the Twitter page, or
 * an e-mail to the app's address.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * The app's name, author and donate text, with links to its Facebook and Twitter pages and its
 * e-mail address.
 */
public abstract class AboutActivityBase extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_about);

		((TextView) findViewById(R.id.app_donate)).setText(Html.fromHtml(getDonateText()));
		link(R.id.img_facebook, Intent.ACTION_VIEW, getString(R.string.facebook_link));
		link(R.id.img_twetter, Intent.ACTION_VIEW, getString(R.string.tweeter_link));
		// ACTION_SENDTO with a mailto: URI is answered only by apps that send messages to that
		// address.
		link(R.id.img_email, Intent.ACTION_SENDTO, "mailto:" + getString(R.string.zenlelor_email));
	}

	private void link(int viewId, final String action, final String uri) {
		findViewById(viewId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// When no installed app handles the intent, the exception is caught and the
					// tap does nothing.
					startActivity(new Intent(action, Uri.parse(uri)));
				} catch (ActivityNotFoundException ex) {
				}
			}
		});
	}

	/**
	 * The donate text as HTML.
	 */
	protected abstract String getDonateText();
}
