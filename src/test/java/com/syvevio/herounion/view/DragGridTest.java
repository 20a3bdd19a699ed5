/*
 * Checks that DragGrid lays out every row even when offered less height than it needs. Ten items
 * in three columns need four rows; with an AT_MOST height of 10 pixels the grid still creates all
 * ten children and measures four rows tall.
 */
package com.syvevio.herounion.view;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DragGridTest {

	@Test
	public void showsAllRowsInLessRoomThanTheyNeed() {
		DragGrid grid = new DragGrid(RuntimeEnvironment.getApplication());
		grid.setNumColumns(3);
		grid.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(),
				android.R.layout.simple_list_item_1, new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}));
		grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.AT_MOST));
		grid.layout(0, 0, 300, grid.getMeasuredHeight());
		assertEquals(10, grid.getChildCount());
		// ceil(10 / 3) = 4 rows, each as tall as the first child.
		assertEquals(4 * grid.getChildAt(0).getHeight(), grid.getMeasuredHeight());
	}
}
