/*
 * Supplies the about screen for this app by extending the shared library base. Its one
 * customization is the donation text, an HTML-tagged string that embeds the full application name
 * in bold.
 */
package com.zenlelor.android.BibleEN_nkjv;

import android.os.Bundle;

import com.zenlelor.android.BibleLib.AboutActivityBase;
import com.zenlelor.android.BibleLib.util.Utils;

public class AboutActivity extends  AboutActivityBase {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getDonateText() {
		 // Breaks and emphasis use <br> and <b> tags rather than newlines.
		 StringBuilder builder = new StringBuilder();
		 builder.append("If you would like to support and accelerate the further development of the project<br>") //
		 .append("\"<b>").append(Utils.getAppFullName(this, false)).append("</b>\"<br>") //
		 .append("You can do that <b>FREE OF CHARGE</b>, with an unlimited number of clicks on the advertising panel.<br><br>") //
		 .append("Thank you for your trust!");
		 			 
		 return builder.toString();
	}
}
