/*
 * Searches the bible text. onCreate builds a spinner with an "all" row followed by the OT books
 * and then the NT books, and preselects the book passed in the bookNo extra. search splits the
 * typed text into words and checks every verse of the chosen books whose testament toggle is on,
 * using matches for each verse. The results and the words fill a SearchAdapter, and a toast
 * reports the count. Tapping a row starts ChapterActivity with the book, chapter and verse extras.
 */
package com.zenlelor.android.BibleLib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.ToggleButton;
import android.widget.Toast;

import com.zenlelor.android.BibleLib.model.Bible;
import com.zenlelor.android.BibleLib.model.BibleType;
import com.zenlelor.android.BibleLib.model.Book;
import com.zenlelor.android.BibleLib.model.SearchResult;
import com.zenlelor.android.BibleLib.view.adapter.FormatedListIndex;
import com.zenlelor.android.BibleLib.view.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Finds the verses that hold every typed word, in all books or in one, within the testaments
 * that are switched on. A tap on a result opens its chapter at the verse.
 */
public class SearchActivity extends Activity {

	private EditText txtSearch;
	private ToggleButton tgbOT, tgbNT;
	private Spinner spnBooks;
	private ListView list;
	/**
	 * Books in spinner order with the OT books first, so spinner row i + 1 is books.get(i).
	 */
	private List<Book> books;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search);

		Bible bible = Bible.getBible(this);
		tgbOT = (ToggleButton) findViewById(R.id.tgbOT);
		tgbNT = (ToggleButton) findViewById(R.id.tgbNT);
		spnBooks = (Spinner) findViewById(R.id.spnBooks);
		txtSearch = (EditText) findViewById(R.id.txtSearch);
		list = (ListView) findViewById(R.id.list);

		// Row 0 of the spinner is all books, row i the i-th book.
		books = bible.getBooks(BibleType.OT);
		// getBooks builds a new list on each call, so appending the NT books here leaves the
		// Bible's own list unchanged.
		books.addAll(bible.getBooks(BibleType.NT));
		List<String> names = new ArrayList<String>();
		names.add(getString(R.string.str_all));
		for (Book book : books)
			names.add(book.getText());
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, names);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBooks.setAdapter(adapter);
		// If bookNo matches no book, getBook returns null and indexOf gives -1, so the +1 selects
		// row 0, all books. For the third OT book, indexOf gives 2 and row 3 is selected.
		spnBooks.setSelection(books.indexOf(bible.getBook(getIntent().getIntExtra("bookNo", 0))) + 1);

		findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SearchResult result = (SearchResult) parent.getAdapter().getItem(position);
				Intent intent = new Intent(SearchActivity.this, ChapterActivity.class);
				intent.putExtra("bookNo", result.bookId());
				intent.putExtra("chNo", result.chapterId());
				intent.putExtra("verseNo", result.verseId());
				startActivity(intent);
			}
		});
	}

	private void search() {
		// Trimming makes input of only spaces count as empty, and keeps split from yielding an
		// empty first word when the text starts with a space.
		String typed = txtSearch.getText().toString().trim();
		if (typed.length() == 0)
			return;
		// For example, "love  one another" gives three words, and each must appear somewhere in
		// the verse, in any order.
		List<String> words = Arrays.asList(typed.split("\\s+"));
		int selected = spnBooks.getSelectedItemPosition();
		List<SearchResult> results = new ArrayList<SearchResult>();
		// Row 0 searches every book; row n searches only books.get(n - 1).
		for (Book book : selected > 0 ? Collections.singletonList(books.get(selected - 1)) : books) {
			// A book is skipped when the toggle for its testament is off, even if it was picked in
			// the spinner, and the result is then empty. Any testament other than OT is governed
			// by tgbNT.
			if (!(book.getTestament() == BibleType.OT ? tgbOT : tgbNT).isChecked())
				continue;
			// The plain texts are enough here: a chapter would also read its marks from the database.
			for (int ch = 1; ch <= book.getChaptersCount(); ch++) {
				List<String> verses = book.getVerses(ch);
				// Chapters and verses are counted from 1 to match getVerses and the numbers stored
				// in SearchResult, so the verse list is read at v - 1.
				for (int v = 1; v <= verses.size(); v++)
					if (matches(verses.get(v - 1), words))
						results.add(new SearchResult(book.getId(), ch, v, verses.get(v - 1)));
			}
		}
		list.setAdapter(new SearchAdapter(this, results, words));
		// The singular word is used only when exactly one verse was found.
		String found = getString(results.size() == 1 ? R.string.str_verse : R.string.str_verses);
		Toast.makeText(this, getString(R.string.str_search_success, results.size(), found), Toast.LENGTH_LONG).show();
	}

	/**
	 * Whether the text holds every word, ignoring case; formatting marks, where the bible uses
	 * them, do not count.
	 */
	static boolean matches(String text, List<String> words) {
		// Needs the bible already loaded, which onCreate ensures through getBible(this). Removing
		// the marks lets a word broken by them still match: "in[ter]est" becomes "interest".
		if (Bible.getBible().useFT()) {
			FormatedListIndex fli = new FormatedListIndex();
			fli.process(text);
			text = fli.text;
		}
		// Lowercasing both sides makes "God" match "god". contains also matches inside longer
		// words, so "love" matches "beloved".
		text = text.toLowerCase();
		for (String word : words)
			if (!text.contains(word.toLowerCase()))
				return false;
		return true;
	}
}
