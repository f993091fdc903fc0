/*
 * Dialog showing ten ColorView swatches and a note field. select marks the tapped swatch and
 * records its index, and each of the three buttons closes the dialog. The outcome reaches only the
 * listener set through setDialogResult; without one, the buttons just dismiss.
 */
package com.zenlelor.android.BibleLib.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.zenlelor.android.BibleLib.R;
import com.zenlelor.android.BibleLib.view.ColorView;

/**
 * Picks one of the ten bookmark colors and a note. OK hands both on, remove hands on color -1,
 * cancel hands on nothing.
 */
public class BookmarkDlg extends Dialog implements View.OnClickListener {

	public interface OnCustomDialogResult {
		void finish(int colorIndex, String result);
	}

	/**
	 * The order here gives colorViews its order, but selection compares each view's own
	 * getColorIndex, not its place in this array.
	 */
	private static final int[] colorIds = { R.id.c0, R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6, R.id.c7, R.id.c8,
			R.id.c9 };

	private OnCustomDialogResult dialogResult = null;
	private ColorView[] colorViews = new ColorView[colorIds.length];
	private EditText text;
	private int colorIndex;

	/**
	 * colorIndex -1 and text "" stand for a verse without a bookmark; the first color is chosen
	 * then.
	 */
	public BookmarkDlg(Context context, String title, int colorIndex, String text) {
		super(context);
		setContentView(R.layout.bookmark_dlg);
		setTitle(title);
		for (int i = 0; i < colorIds.length; i++) {
			colorViews[i] = (ColorView) findViewById(colorIds[i]);
			colorViews[i].setOnClickListener(this);
		}
		// -1 becomes 0, so one swatch is always selected when the dialog opens.
		select(colorIndex == -1 ? 0 : colorIndex);
		this.text = (EditText) findViewById(R.id.text);
		this.text.setText(text);
		findViewById(R.id.btn1).setOnClickListener(this);
		findViewById(R.id.btn2).setOnClickListener(this);
		findViewById(R.id.btn3).setOnClickListener(this);
	}

	public void setDialogResult(OnCustomDialogResult dialogResult) {
		this.dialogResult = dialogResult;
	}

	private void select(int index) {
		colorIndex = index;
		for (ColorView view : colorViews)
			view.setSelected(view.getColorIndex() == index);
	}

	@Override
	public void onClick(View v) {
		if (v instanceof ColorView) {
			select(((ColorView) v).getColorIndex());
			return;
		}
		// btn1 passes the chosen color and the note, and btn2 passes -1 and an empty note. btn3,
		// or a missing listener, sends nothing. Every button then dismisses.
		if (dialogResult != null && v.getId() == R.id.btn1)
			dialogResult.finish(colorIndex, text.getText().toString());
		else if (dialogResult != null && v.getId() == R.id.btn2)
			dialogResult.finish(-1, "");
		dismiss();
	}
}
