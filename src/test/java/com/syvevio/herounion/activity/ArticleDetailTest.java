/*
 * Walks an article from the main grid's first entry through the news list to its detail screen and
 * saves it. It then finds the article in My collection, opened from the grid's ninth entry,
 * reopens it and deletes it through the long-press dialog. The other tests check that two list
 * adapters reset recycled rows for each item and that the image screen lists nine rows. Only the
 * first test starts a ContentServer, which is kept in a field so tearDown can stop it even after a
 * failed assertion.
 */
package com.syvevio.herounion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvevio.herounion.Device;
import com.syvevio.herounion.R;
import com.syvevio.herounion.database.DBManager;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.MyCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.content.ContentServer;
import unnamed.ArticleHtml;
import unnamed.CollectionAdapter;
import unnamed.VideoArticleAdapter;

/**
 * An article from the news list, saved to and deleted from My collection, and the image list.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {
	/**
	 * Stays null in tests that never call Device.prepare, which is why tearDown checks it.
	 */
	private ContentServer server;

	@After
	public void tearDown() {
		if (server != null) {
			server.stop();
		}
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void articleOpensSavesAndMyCollectionOpensAndDeletesIt() throws Exception {
		server = Device.prepare();
		// The bundled R.raw.hero database is unpacked before any screen opens, so the DbHelper
		// query at the end runs against it.
		DBManager.uzipDB(R.raw.hero, RuntimeEnvironment.getApplication());
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.views);
		Device.waitFor(() -> grid.getChildCount() == 9);
		grid.getChildAt(0).findViewById(R.id.item_rtl).performClick();
		ActivityNews news = Robolectric.buildActivity(ActivityNews.class, shadowOf(main).getNextStartedActivity()).setup().get();
		ListView list = (ListView) news.findViewById(R.id.listView);
		// The list's adapter counts two rows beyond the 20 articles of page 1, so 22 means page 1
		// is in place. Child 1 holds the second article, whose detail is checked below.
		Device.waitFor(() -> list.getChildCount() > 1 && list.getAdapter().getCount() == 22);
		list.getChildAt(1).performClick();
		ActivityNewsfinal activity = Robolectric.buildActivity(ActivityNewsfinal.class, shadowOf(news).getNextStartedActivity()).setup().get();
		View detail = activity.getWindow().getDecorView();
		Device.waitFor(() -> text(detail, R.id.news_final_title).length() > 0);
		assertEquals("新闻第2篇：版本公告", text(detail, R.id.news_final_title));
		assertEquals("新闻,版本公告", text(detail, R.id.news_final_tag));
		assertEquals("2013-06-02 10:02", text(detail, R.id.news_final_time));
		assertEquals("查看源文件(来源：示例站)", text(detail, R.id.check_source));
		// The shadow keeps the data of the last loadDataWithBaseURL call: the article body with
		// ArticleHtml.HEADER in front.
		assertEquals(ArticleHtml.HEADER + "<p>版本公告正文，第2篇。</p>",
				shadowOf((WebView) detail.findViewById(R.id.news_final_content)).getLastLoadDataWithBaseURL().data);
		detail.findViewById(R.id.check_source_layout).performClick();
		Intent source = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, source.getAction());
		assertEquals(server.address() + "/source/1002.html", source.getDataString());
		detail.findViewById(R.id.btn_save).performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

		// main is still the live ActivityMain, so its ninth grid entry opens My collection without
		// starting the app again.
		grid.getChildAt(8).findViewById(R.id.item_rtl).performClick();
		ActivityMyCollection collection = Robolectric.buildActivity(ActivityMyCollection.class, shadowOf(main).getNextStartedActivity()).setup().get();
		ListView saved = (ListView) collection.findViewById(R.id.Kael_listView);
		Device.waitFor(() -> saved.getChildCount() == 1);
		View row = saved.getChildAt(0);
		assertEquals("新闻第2篇：版本公告", text(row, R.id.news_title));
		assertEquals("版本公告的一段简介，第2篇。", text(row, R.id.news_brief));
		// The row's time differs in form from the article's 2013-06-02 10:02, so only its pattern,
		// which includes seconds, is checked.
		assertTrue(text(row, R.id.news_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		row.performClick();
		View again = Robolectric.buildActivity(ActivityNewsfinal.class, shadowOf(collection).getNextStartedActivity()).setup().get()
				.getWindow().getDecorView();
		Device.waitFor(() -> text(again, R.id.news_final_title).equals("新闻第2篇：版本公告"));
		// Opened from the collection, the detail screen hides the save button that the path
		// through the news list showed.
		assertEquals(View.GONE, again.findViewById(R.id.btn_save).getVisibility());

		// 取消 keeps it, 确定 deletes it
		row.performLongClick();
		// getLatestDialog returns the confirmation just shown by the long press; dialog_text3 is
		// the button that keeps the row.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否删除此条收藏", text(dialog.getWindow().getDecorView(), R.id.dialog_text));
		dialog.findViewById(R.id.dialog_text3).performClick();
		assertFalse(dialog.isShowing());
		// ListView.getCount reads its adapter, so 1 shows the row survived. After the confirm,
		// both the adapter and the MyCollection table are empty.
		assertEquals(1, saved.getCount());
		row.performLongClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.dialog_text2).performClick();
		assertFalse(confirm.isShowing());
		assertEquals(0, saved.getCount());
		assertEquals(0, new DbHelper<MyCollection>().queryForAll(MyCollection.class).size());
	}

	/**
	 * Every getView call after the first gets the previous row as convertView, so a reused view
	 * must have its icon visibility set again for its new item.
	 */
	@Test
	public void recycledRowsShowTheirOwnIconAndLayout() {
		Context app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DBManager.uzipDB(R.raw.hero, app);
		List<LaArticle> rows = new ArrayList<LaArticle>();
		for (int id = 1; id <= 2; id++) {
			LaArticle article = new LaArticle();
			article.setaId(id);
			article.setaIntro("简介");
			// Article 1 has no small image and article 2 has one, and that difference alone
			// decides whether news_icon_lnt shows.
			article.setaLitimg(id == 1 ? null : "http://127.0.0.1:9/icon.png");
			new DbHelper<LaArticle>().create(article);
			rows.add(article);
		}
		ListView parent = new ListView(app);
		VideoArticleAdapter videos = new VideoArticleAdapter(app, rows, 3);
		View row = videos.getView(0, null, parent);
		assertEquals(View.GONE, row.findViewById(R.id.news_icon_lnt).getVisibility());
		assertEquals(View.VISIBLE, videos.getView(1, row, parent).findViewById(R.id.news_icon_lnt).getVisibility());

		String now = String.valueOf(System.currentTimeMillis());
		// The last two entries share 1 as their first number. With 1 as the second number the icon
		// is hidden; with 2 it shows.
		CollectionAdapter saved = new CollectionAdapter(app, Arrays.asList(new MyCollection("美图", 5, 2, now),
				new MyCollection("无图", 1, 1, now), new MyCollection("有图", 1, 2, now)));
		// Row 0's view is passed back as convertView for row 1, and row 1's view for row 2.
		row = saved.getView(1, saved.getView(0, null, parent), parent);
		assertEquals("无图", text(row, R.id.news_title));
		assertEquals(View.GONE, row.findViewById(R.id.news_icon_lnt).getVisibility());
		assertEquals(View.VISIBLE, saved.getView(2, row, parent).findViewById(R.id.news_icon_lnt).getVisibility());
	}

	@Test
	public void imageScreenShowsNineRows() {
		ActivityImage image = Robolectric.buildActivity(ActivityImage.class).setup().get();
		ListView list = (ListView) image.findViewById(R.id.image_listView);
		// Set up without Device.prepare or the database, the image screen already lists nine rows.
		assertEquals(9, list.getCount());
		assertEquals("召唤师", text(list.getChildAt(0), R.id.image_title));
		assertEquals("  需要召唤师等级1", text(list.getChildAt(0), R.id.image_brief));
	}
}
