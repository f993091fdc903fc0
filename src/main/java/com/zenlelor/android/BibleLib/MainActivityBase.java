/*
 * Main screen of the app: a flipper with the list of books on page 0 and a grid of chapter numbers
 * on page 1. Tapping a book fills the chapter grid and flips to it. Tapping a chapter opens
 * ChapterActivity with the book and chapter ids. currentBook and the inherited flipperState are
 * shared by these steps and by updateTitlebar. The options menu switches between the testaments
 * and the contrast, opens search, and launches rating and share links.
 */
package com.zenlelor.android.BibleLib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.google.ads.AdView;
import com.zenlelor.android.BibleLib.model.Bible;
import com.zenlelor.android.BibleLib.model.BibleType;
import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.util.AppAnimations;
import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.util.Utils;
import com.zenlelor.android.BibleLib.view.Titlebar;
import com.zenlelor.android.BibleLib.view.adapter.BookAdapter;
import com.zenlelor.android.BibleLib.view.adapter.ChapterAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivityBase extends FlipperActivity {

	private Titlebar titlebar;
	private ListView bookList;
	private GridView chapterList;
	private ViewGroup root;

	private AdView adView = null;

	/**
	 * Null until the first book is tapped. It keeps the last book after going back, so search and
	 * the contrast refresh can still use it.
	 */
	private Book currentBook = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle(getString(R.string.app_name));
		setContentView(R.layout.act_main_base);
		
		AppAnimations.Initialize(this);
		Settings.Initialize(this);
		flipper = (ViewFlipper) findViewById(R.id.flipper);

		Bible.init(this);

		// loading custom fonts (if the bible uses them)
		if (Bible.getBible().useCF())
			Settings.loadCustomFont();

		if (Bible.getBible().useCiF())
			Settings.loadCustomItalicFont();

		// root must be set before updateContrast, and titlebar before showBibleBooks, because both
		// calls use these views.
		root = (ViewGroup) findViewById(R.id.root);

		updateContrast();

		titlebar = (Titlebar) findViewById(R.id.titlebar);
		bookList = (ListView) findViewById(R.id.bookList);
		chapterList = (GridView) findViewById(R.id.chList);

		bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Book book = (Book) parent.getAdapter().getItem(position);
				showBookChapters(book, false);
			}
		});

		chapterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				Integer chapterNo = (Integer) parent.getAdapter().getItem(position);
				showChapterVerses(chapterNo);
			}
		});

		ImageView bookmarkList = (ImageView) findViewById(R.id.nav_bookmark_list);
		bookmarkList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showUList();
			}
		});

		showBibleBooks();
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(Utils.getAdR());
	}

	private void showBibleBooks() {
		// The adapter is rebuilt for the current testament. The same call is used after a
		// testament switch or a contrast change, so the rows draw again.
		bookList.setAdapter(new BookAdapter(this, Bible.getBible().getBooks()));
		updateTitlebar();
	}

	private void showBookChapters(Book book, boolean reLoad) {
		// A fresh adapter is built only for a different book or when reLoad asks for it. Tapping
		// the same book again reuses the grid. A book with 3 chapters gives the list [1, 2, 3].
		if (currentBook != book || reLoad) {
			currentBook = book;
			List<Integer> chapters = new ArrayList<Integer>();
			for (int i = 1; i <= book.getChaptersCount(); i++)
				chapters.add(i);

			chapterList.setAdapter(new ChapterAdapter(this, chapters));
		}

		// When reLoad is true, only the grid content is refreshed and the page is not flipped. The
		// contrast change uses this while the user may still be on the book list.
		if (!reLoad) {
			flipperState = 1;
			setAnimationNext();
			flipper.setDisplayedChild(flipperState);
			updateTitlebar();
		}
	}

	private void showChapterVerses(int chapterNo) {
		Intent intent = new Intent(this, ChapterActivity.class);
		// currentBook is always set here, because the chapter grid is only filled through
		// showBookChapters.
		intent.putExtra("bookNo", currentBook.getId());
		intent.putExtra("chNo", chapterNo);
		startActivity(intent);
	}

	private void showSearch() {

		Intent intent = new Intent(this, SearchActivity.class);
		// The bookNo extra is added only after a book has been chosen. Otherwise search starts
		// with no book.
		if (currentBook != null)
			intent.putExtra("bookNo", currentBook.getId());
		startActivity(intent);
	}

	private void showUList() {

		Intent intent = new Intent(this, UserBookmarksActivityBase.class);
		startActivity(intent);
	}

	@Override
	protected void backEvent() {
		// Only the title is refreshed, from whatever flipperState holds at this point.
		updateTitlebar();
	}

	protected void updateTitlebar() {
		// Page 0 shows the testament name, and any other page shows the name of the selected book.
		if (flipperState == 0) {
			if (Bible.getBible().getBibleType() == BibleType.OT) {
				titlebar.setText(getString(R.string.str_ot));
			} else {
				titlebar.setText(getString(R.string.str_nt));
			}
		} else {
			titlebar.setText(currentBook.getText());
		}
	}

	private String getMarketUrl(boolean isWeb) {
		// isWeb picks the web or the store-app base URL. The app details part is appended to
		// either one.
		StringBuilder url = new StringBuilder(getString(isWeb ? R.string.market_url_web : R.string.market_url));
		url.append(getResources().getString(R.string.market_details));
		return url.toString();

	}

	private String getPreporuka() {

		return getResources().getString(R.string.str_recommendation);
	}

	private String getFacebookUrl() {
		// The parts are joined into the query as they are, with no URL encoding.
		return "http://www.facebook.com/sharer.php?u=" + getMarketUrl(true) + "&t=" + getPreporuka();
	}

	private String getTwetterUrl() {
		return "https://twitter.com/intent/tweet?text=" + getPreporuka() + "&url=" + getMarketUrl(true) + "&via="
				+ "ExampleDev";
	}

	private String getGooglePlusUrl() {
		return "https://plus.google.com/share?url=" + getMarketUrl(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		String market_detailes_link = getString(R.string.market_details);
		Intent intent = null;
		
		if (item.getItemId() == R.id.mnm_ont) {
			// If the chapter page is showing, the screen goes back to the book list before the
			// testament switches, so the book list that is rebuilt next is the page in view.
			if (flipperState > 0)
				goBack(false);
			Bible.getBible().switchBibleType();
			showBibleBooks();
		} else if (item.getItemId() == R.id.mnm_light) {
			// The contrast is toggled, the background is repainted, and both adapters are rebuilt.
			// The chapter grid is refreshed without flipping, through reLoad = true.
			Settings.changeContrast();
			updateContrast();
			showBibleBooks();
			if (currentBook != null) {
				showBookChapters(currentBook, true);
			}
		} else if (item.getItemId() == R.id.mnm_search) {
			showSearch();
		} else {
			if (item.getItemId() == R.id.mnm_share_facebook) {
	        	//-------- for a Facebook share----->Begins
	        	intent = new Intent(Intent.ACTION_VIEW);
	            intent.setData(Uri.parse(getFacebookUrl()));
	        	//-------- for a Facebook share----->Ends

	        }else if(item.getItemId() == R.id.mnm_share_tweteer){
	        	//-------- for a Twitter share----->Begins
	        	 intent = new Intent(Intent.ACTION_VIEW);
	             intent.setData(Uri.parse(getTwetterUrl()));
	        	//-------- for a Twitter share----->Ends

	        }else if(item.getItemId() == R.id.mnm_share_googlep){
	        	//-------- for a Google Plus share----->Begins
	        	intent = new Intent(Intent.ACTION_VIEW);
	            intent.setData(Uri.parse(getGooglePlusUrl()));
	        	//-------- for a Google Plus share----->Ends

	        }
			else if (item.getItemId() == R.id.mnm_rate) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(new StringBuilder(getString(R.string.market_url)).append(market_detailes_link).toString()));
			} else if (item.getItemId() == R.id.mnm_more_app) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(new StringBuilder(getString(R.string.market_url)).append(getString(R.string.market_developer)).toString()));
			} else if (item.getItemId() == R.id.mnm_share_more) {

			     // This plain-text share goes through a system chooser. It returns true even when
			     // no app can handle it, because the exception is swallowed.
			     intent = new Intent(Intent.ACTION_SEND);
			     intent.setType("text/plain");
			     intent.putExtra(Intent.EXTRA_SUBJECT,
					     		 Utils.getAppFullName(this, true));
			     intent.putExtra(Intent.EXTRA_TEXT,
			    		 new StringBuilder(getPreporuka())
			     .append("\n\n")
			     .append(getMarketUrl(true)).toString());
			     try {
				 startActivity(Intent.createChooser(intent,
								    getText(R.string.str_share)));
			     } catch (ActivityNotFoundException ex) {
			     }
			     return result;
			} 
			// intent is null only when none of the ids above matched, so unknown items fall
			// through to the superclass. A failed launch reports false.
			if(intent == null)
					result = super.onOptionsItemSelected(item);
			else
			{
				try {
					startActivity(intent);
				} catch (Exception e) {
					result = false;
				}
			}
		}
		return result;
	}

	protected void updateContrast() {
		// A contrast of 0 gives a white background. Any other value, for example 1, gives black.
		root.setBackgroundColor(getResources().getColor(Settings.getContrast() == 0 ? R.color.white : R.color.black));
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem mnmONT = menu.findItem(R.id.mnm_ont);
		// The testament toggle is shown only for an OTNT bible. Its title names the other part, so
		// while OT is active it reads as NT.
		if (Bible.getBible().getType() != BibleType.OTNT) {
			mnmONT.setVisible(false);
		} else {
			if (Bible.getBible().getBibleType() == BibleType.OT) {
				mnmONT.setTitle(getString(R.string.str_nt));
			} else {
				mnmONT.setTitle(getString(R.string.str_ot));
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The hardware search key opens search and is consumed. All other keys go to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			showSearch();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	public void onDestroy() {
		// Each cleanup step has its own try block, so a failure in destroying the ad view does not
		// skip closing the DB. super.onDestroy is still reached in every case.
		try {
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {
			
		}
		try {
			Settings.getDB().close();
		} catch (Exception e) {
			
		}
		super.onDestroy();
	}
}
