/*
 * Shows one chapter of a book as a verse list, with previous and next buttons to move between
 * chapters, actions on each verse and view options. onCreate reads the book, chapter and optional
 * verse numbers from the launching intent. showChapter reloads the chapter and replaces the list
 * adapter whenever the chapter or font scale changes. The context menu handlers use
 * currentMenuInfo and the loaded chapter to find the selected verse, then toggle a favourite, edit
 * a bookmark through a dialog, or build a share intent. Favourite and bookmark changes go to the
 * Settings database and are copied onto the in-memory Verse, so the adapter can redraw without a
 * reload.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.AdView;
import com.zenlelor.android.BibleLib.dlg.BookmarkDlg;
import com.zenlelor.android.BibleLib.model.Bible;
import com.zenlelor.android.BibleLib.model.BibleType;
import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.model.Bookmark;
import com.zenlelor.android.BibleLib.model.Chapter;
import com.zenlelor.android.BibleLib.model.Verse;
import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.util.Utils;
import com.zenlelor.android.BibleLib.view.Navigation;
import com.zenlelor.android.BibleLib.view.adapter.VerseAdapter;

import java.util.List;

public class ChapterActivity extends Activity {

	ListView list;
	Navigation navigation;

	Book currentBook;
	/**
	 * One-based chapter number within currentBook; navigate keeps it between 1 and the book's
	 * chapter count.
	 */
	int currentChapter;
	/**
	 * Set by showChapter; the context menu handlers index its verse list by list position, so it
	 * must match the adapter currently shown.
	 */
	Chapter chapter;
	String chapter_label = "";
	private AdView adView = null;
	/**
	 * Last non-null context menu info, so that menu items arriving without their own info still
	 * act on the verse that was long-pressed.
	 */
	private AdapterView.AdapterContextMenuInfo currentMenuInfo = null;

	/**
	 * Both navigation buttons share this listener; navigate tells them apart by view id.
	 */
	View.OnClickListener onNavigationClick = new View.OnClickListener() {
		public void onClick(View v) {
			navigate(v.getId());
		}
	};

	/**
	 * Moves the chapter by one and redraws, doing nothing at either end: in a 3-chapter book,
	 * right at chapter 3 or left at chapter 1 returns without a reload. Any other id is ignored.
	 */
	protected void navigate(int id) {
		if (id == R.id.nav_btn_right) {
			if (currentChapter == currentBook.getChaptersCount()) {
				return;
			}
			currentChapter++;
		} else if (id == R.id.nav_btn_left) {
			if (currentChapter == 1) {
				return;
			}

			currentChapter--;
		} else {
			return;
		}

		showChapter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A process restarted straight into this screen loads the bible and settings here.
		Bible.getBible(this);
		setContentView(R.layout.act_chapter_base);

		ViewGroup root = (ViewGroup) findViewById(R.id.root);
		// The background follows the contrast setting: 0 gives white, any other value black.
		root.setBackgroundColor(getResources().getColor(Settings.getContrast() == 0 ? R.color.white : R.color.black));

		list = (ListView) findViewById(R.id.list);
		navigation = (Navigation) findViewById(R.id.navigation);
		adView = (AdView) findViewById(R.id.adView);

		// Missing int extras read as 0. If getBook returns null for the given number, the screen
		// closes before any listeners or content are set up.
		Bundle extras = getIntent().getExtras();

		int bookNo = extras.getInt("bookNo");
		currentBook = Bible.getBible(this).getBook(bookNo);
		if (currentBook == null) {
			finish();
			return;
		}

		currentChapter = extras.getInt("chNo");

		// A restored instance keeps the chapter the user had moved to, not the one in the intent;
		// 0 means nothing was saved.
		if (savedInstanceState != null) {
			int cc = savedInstanceState.getInt("chNo", 0);
			if (cc > 0) {
				currentChapter = cc;
			}
		}

		navigation.getLeftButton().setOnClickListener(onNavigationClick);
		navigation.getRightButton().setOnClickListener(onNavigationClick);

		// Everything from the first " (" on is dropped before further shortening, so "Name
		// (Extra)" becomes "Name".
		String txt = currentBook.getText();
		int ix = txt.indexOf(" (");
		if (ix != -1) {
			txt = txt.substring(0, ix);
		}
		navigation.setTitle(Bible.getBible().getShorterChName(txt));
		// The window title is one of two strings, chosen by whether the loaded bible type is OT.
		setTitle(Bible.getBible().getBibleType() == BibleType.OT ? getString(R.string.str_ot) : getString(R.string.str_nt));

		list.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				MenuInflater inflater = getMenuInflater();
				inflater.inflate(R.menu.verse_list_menu, menu);

				// If the verse is already a favourite, the same menu item is relabelled as a
				// removal, matching the toggle in updateFav.
				if (menuInfo != null) {
					AdapterView.AdapterContextMenuInfo mInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;
					Verse item = chapter.getList().get(mInfo.position);
					if (item.getFav()) {
						MenuItem mnm = menu.findItem(R.id.mnm_favorite);
						mnm.setTitle(getString(R.string.str_favorite_rm));
					}
				}
			}
		});

		chapter_label = getString(R.string.str_chapter);
		// showChapter needs navigation, list, chapter_label and currentChapter to be set first, so
		// it runs only after all of them are ready.
		setStayAwake();
		showChapter();

		// Intent verse numbers are one-based and list positions zero-based: verseNo 5 selects
		// position 4, while 0 (absent) leaves the list at the top.
		int verseNo = extras.getInt("verseNo");
		if (verseNo > 0) {
			list.setSelection(verseNo - 1);
		}
		adView.loadAd(Utils.getAdR());
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);

		if (outState != null) {
			// Saved so onCreate can restore the current chapter after the activity is recreated.
			outState.putInt("chNo", currentChapter);
		}
	}

	/**
	 * Builds a new adapter rather than refreshing the old one, so font-scale changes take effect.
	 * The navigation text is the chapter label, two spaces, then for example "2/50".
	 */
	protected void showChapter() {
		chapter = currentBook.getChapter(currentChapter);
		List<Verse> items = chapter.getList();
		navigation.setText(chapter_label + "  " + currentChapter + "/" + currentBook.getChaptersCount());
		list.setAdapter(new VerseAdapter(this, items));
	}

	private String getMarketUrl() {
		return getResources().getString(R.string.zenlelor_bible_link);
	}

	private String getFacebookUrl(String text) {
		return "http://www.facebook.com/sharer.php?u=" + getMarketUrl();
	}

	private String getTwetterUrl(String text) {
		// Texts longer than 116 characters are cut to their first 117; a 200-character verse text
		// keeps 117.
		String tmp = text.length() > 116 ? text.substring(0, 117) : text;
		return "https://twitter.com/intent/tweet?text=" + tmp + "&url=" + getMarketUrl();
	}

	/**
	 * Formats as short book name, then chapter:verse, then the verse text, for example "<short
	 * name> 3:16 <text>".
	 */
	private String getVerseText(int position) {
		List<Verse> items = chapter.getList();
		Verse verse = items.get(position);
		return String.format("%s %d:%d %s", currentBook.getShortName(), currentChapter, verse.getId(), verse.getText());
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean result = true;
		Intent i = null;

		// When an item carries no menu info, the stored one from an earlier selection is reused.
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		if (menuInfo != null) {
			currentMenuInfo = menuInfo;
		}

		// Bookmark, favourite and the send chooser return directly. The two view-URL cases fall
		// through to startActivity below, and an unmatched id leaves i null so the base class
		// handles it.
		if (item.getItemId() == R.id.mnm_bookmark) {
			showBmkDlg();
			return result;
		} else if (item.getItemId() == R.id.mnm_favorite) {
			updateFav();
			return result;
		} else if (item.getItemId() == R.id.mnm_share_facebook) {
			i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(getFacebookUrl(getVerseText(currentMenuInfo.position))));
		} else if (item.getItemId() == R.id.mnm_share_tweteer) {
			i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(getTwetterUrl(getVerseText(currentMenuInfo.position))));
		} else if (item.getItemId() == R.id.mnm_share_more) {
			i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, Utils.getAppFullName(this, true));
			i.putExtra(Intent.EXTRA_TEXT, getVerseText(currentMenuInfo.position) + "\n\n" + getMarketUrl());
			// If no app can take the share, the exception is swallowed and the selection is still
			// reported as handled.
			try {
				startActivity(Intent.createChooser(i, getString(R.string.str_share)));
			} catch (ActivityNotFoundException ex) {
			}

			return result;
		}

		if (i == null) {
			result = super.onContextItemSelected(item);
		} else {
			startActivity(i);
		}

		return result;
	}

	/**
	 * Assumes the list adapter is the VerseAdapter installed by showChapter.
	 */
	protected void notifyListChanged() {
		((VerseAdapter) list.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * Applies the stored setting to the window's keep-screen-on flag; called at startup and again
	 * after the menu toggles the setting.
	 */
	protected void setStayAwake() {
		if (Settings.getStayAwake()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;

		// Zooming changes the stored scale, then reloads the chapter so the rebuilt rows use the
		// new scale.
		if (item.getItemId() == R.id.mnm_zoom_in) {
			Settings.incFontScale();
			showChapter();
		} else if (item.getItemId() == R.id.mnm_zoom_out) {
			Settings.descFontScale();
			showChapter();
		} else if (item.getItemId() == R.id.mnm_stay_awake) {
			Settings.setStayAwake(!Settings.getStayAwake());
			setStayAwake();
		} else {
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem mnm;

		mnm = menu.findItem(R.id.mnm_zoom_out);
		// Zoom out is disabled when the scale equals -4, and zoom in when it equals 5.
		mnm.setEnabled(Settings.getFontScale() != -4);

		mnm = menu.findItem(R.id.mnm_zoom_in);
		mnm.setEnabled(Settings.getFontScale() != 5);

		mnm = menu.findItem(R.id.mnm_stay_awake);
		if (Settings.getStayAwake()) {
			mnm.setIcon(R.drawable.lamp_on);
		} else {
			mnm.setIcon(R.drawable.lamp_off);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.chapter_menu, menu);
		return true;
	}

	/**
	 * Flips the verse's favourite state in the database, keyed by book, chapter and verse ids, and
	 * on the Verse object, then redraws the list without reloading.
	 */
	private void updateFav() {
		Verse verse = chapter.getList().get(currentMenuInfo.position);
		if (verse.getFav()) {
			Settings.getDB().rmFav(currentBook.getId(), chapter.getId(), verse.getId());
			verse.setFav(false);
		} else {
			Settings.getDB().addFav(currentBook.getId(), chapter.getId(), verse.getId(), verse.getText());
			verse.setFav(true);
		}
		notifyListChanged();
	}

	/**
	 * colorIndex -1 removes the bookmark; any other value creates or updates it. The in-memory
	 * bookmark changes only when the database reports more than 0 affected rows; otherwise the
	 * existing one is set back unchanged.
	 */
	protected void updateBmk(Verse verse, int colorIndex, String result) {
		Bookmark bmk = verse.getBookmark();
		if (colorIndex == -1) { // remove
			if (Settings.getDB().rmBmk(currentBook.getId(), chapter.getId(), verse.getId()) > 0) {
				verse.setBookmark(null);
			}
		} else { // create or update
			if (bmk == null) {
				if (Settings.getDB().addBmk(currentBook.getId(), chapter.getId(), verse.getId(), verse.getText(), result, colorIndex) > 0) {
					bmk = new Bookmark(colorIndex, result);
				}
			} else {
				if (Settings.getDB().updateBmk(currentBook.getId(), chapter.getId(), verse.getId(), result, colorIndex) > 0) {
					bmk = new Bookmark(colorIndex, result);
				}
			}
			verse.setBookmark(bmk);
		}
	}

	protected void showBmkDlg() {
		Verse verse = chapter.getList().get(currentMenuInfo.position);
		Bookmark bmk = verse.getBookmark();

		String title = Utils.getFullVerseId(currentBook.getShortName(), chapter.getId(), verse.getId());
		// Without a bookmark, the dialog starts with index -1 and empty text, the same -1 that
		// updateBmk treats as removal.
		BookmarkDlg dialog = new BookmarkDlg(this, title, bmk == null ? -1 : bmk.getId(), (bmk == null ? "" : bmk.getText()));
		// The callback captures this verse, so it updates the verse chosen when the dialog opened
		// even if currentMenuInfo changes later.
		dialog.setDialogResult(new BookmarkDlg.OnCustomDialogResult() {
			public void finish(int colorIndex, String result) {
				updateBmk(verse, colorIndex, result);
				notifyListChanged();
			}
		});
		dialog.show();
	}

	@Override
	public void onDestroy() {
		// Errors while tearing down the ad view are ignored so that super.onDestroy always runs.
		try {
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}
}
