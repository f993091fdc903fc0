/*
 * Shows the user's favorites or bookmarks from Settings.getDB in one list; the markers flag, set
 * by the two tab buttons, picks which. showList reloads rows from the database on resume, on a tab
 * press and after every removal or edit, so the list always reflects the tables. Tapping a row
 * opens ChapterActivity at its verse. A long press stores the row in current, and the context menu
 * then removes it after a confirmation, or opens BookmarkDlg to change its color and note.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenlelor.android.BibleLib.dlg.BookmarkDlg;
import com.zenlelor.android.BibleLib.model.Bible;
import com.zenlelor.android.BibleLib.model.Bookmark;
import com.zenlelor.android.BibleLib.util.Settings;
import com.zenlelor.android.BibleLib.util.Utils;
import com.zenlelor.android.BibleLib.view.adapter.SimpleListAdapter;
import com.zenlelor.android.BibleLib.view.wrapper.BaseWrapper;
import com.zenlelor.android.BibleLib.view.wrapper.ListItemMarkerWrapper;

import java.util.List;

/**
 * The favorites and the bookmarks from the database, one tab button each, sharing one list. A tap opens
 * the verse; the context menu removes an entry or edits a bookmark.
 */
public class UserBookmarksActivityBase extends Activity {

	private View favTab, markerTab;
	/**
	 * false shows the favorites from table fav, true the bookmarks from table bmk. The flag also
	 * picks the context menu and the mode of the row wrapper.
	 */
	private boolean markers = false;
	private ListView list;
	/**
	 * The row the context menu was opened on. It is set in onCreateContextMenu and read when a
	 * menu item is chosen.
	 */
	private Bookmark current = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first use this loads the bible and runs Settings.Initialize, so Settings.getDB is
		// ready before any list is shown.
		Bible.getBible(this);
		setContentView(R.layout.act_user_markers_base);

		list = (ListView) findViewById(R.id.list);
		favTab = findViewById(android.R.id.button1);
		markerTab = findViewById(android.R.id.button2);
		View.OnClickListener tab = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The pressed button alone decides the table: the marker tab sets markers true and
				// the favorite tab sets it false.
				markers = v == markerTab;
				showList();
			}
		};
		favTab.setOnClickListener(tab);
		markerTab.setOnClickListener(tab);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bookmark entry = (Bookmark) parent.getAdapter().getItem(position);
				Intent intent = new Intent(UserBookmarksActivityBase.this, ChapterActivity.class);
				intent.putExtra("bookNo", entry.getBookId());
				intent.putExtra("chNo", entry.getChapterId());
				intent.putExtra("verseNo", entry.getVerseId());
				startActivity(intent);
			}
		});
		// Long presses on rows then open the menu built in onCreateContextMenu.
		registerForContextMenu(list);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here picks up entries added or changed while another activity was in front.
		showList();
	}

	private void showList() {
		// The tab shown now is the one that cannot be pressed.
		favTab.setEnabled(markers);
		markerTab.setEnabled(!markers);
		// "bmk" and "fav" are the table names BibleDB.getAll reads.
		List<Bookmark> entries = Settings.getDB().getAll(markers ? "bmk" : "fav");
		list.setAdapter(new SimpleListAdapter<Bookmark>(this, entries) {
			@Override
			public BaseWrapper<Bookmark> getItemWrapper() {
				// markers is read when a row wrapper is built, which happens each time the adapter
				// makes a new row view.
				return new ListItemMarkerWrapper(inflater, markers);
			}
		});
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// SimpleListAdapter returns the item at the row's position, so the menu position maps
		// straight to the entry.
		current = (Bookmark) list.getAdapter().getItem(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
		getMenuInflater().inflate(markers ? R.menu.markers_list_menu : R.menu.fav_list_menu, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// mnm_bookmark edits the entry and mnm_favorite removes it. Any other id gets the default
		// handling, and its result is returned.
		if (item.getItemId() == R.id.mnm_bookmark) {
			edit(current);
		} else if (item.getItemId() == R.id.mnm_favorite) {
			remove(current);
		} else {
			return super.onContextItemSelected(item);
		}
		return true;
	}

	private void remove(final Bookmark entry) {
		new AlertDialog.Builder(this).setMessage(R.string.str_remove_confirm)
				.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// markers is read when OK is pressed, not when the dialog opened. The row
						// is found by book, chapter and verse.
						if (markers)
							Settings.getDB().rmBmk(entry.getBookId(), entry.getChapterId(), entry.getVerseId());
						else
							Settings.getDB().rmFav(entry.getBookId(), entry.getChapterId(), entry.getVerseId());
						showList();
					}
				}).setNegativeButton(R.string.str_cancel, null).show();
	}

	private void edit(final Bookmark entry) {
		String title = Utils.getFullVerseId(entry.getBookNameShort(), entry.getChapterId(), entry.getVerseId());
		// The entry's getId and getText are passed as the dialog's starting colorIndex and note.
		BookmarkDlg dialog = new BookmarkDlg(this, title, entry.getId(), entry.getText());
		dialog.setDialogResult(new BookmarkDlg.OnCustomDialogResult() {
			@Override
			public void finish(int colorIndex, String result) {
				// The dialog's remove button reports -1, which deletes the bookmark; OK updates
				// the note and color in place. Cancel calls nothing, so the list is left as it is.
				if (colorIndex == -1)
					Settings.getDB().rmBmk(entry.getBookId(), entry.getChapterId(), entry.getVerseId());
				else
					Settings.getDB().updateBmk(entry.getBookId(), entry.getChapterId(), entry.getVerseId(), result, colorIndex);
				showList();
			}
		});
		dialog.show();
	}
}
