/*
 * Handles the article detail screen's buttons by view id. Besides home, settings and return, it
 * opens the article's source address in an outside app. It also saves the article as a collection
 * record through the activity's collection database and confirms with a toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.syvevio.herounion.R;
import com.syvevio.herounion.activity.ActivityMain;
import com.syvevio.herounion.activity.ActivityNewsfinal;
import com.syvevio.herounion.model.MyCollection;

import java.util.HashMap;

public final class NewsDetailClickListener
  implements View.OnClickListener
{
  final ActivityNewsfinal activity;

  public NewsDetailClickListener(ActivityNewsfinal activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    switch (view.getId())
    {
    default:
      return;
    case R.id.btn_home:
      Intent intent = new Intent();
      intent.setClass(this.activity, ActivityMain.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.activity.startActivity(intent);
      return;
    case R.id.btn_setting:
      MenuPopup.create(this.activity, view).showAtLocation(view, Gravity.CENTER, 0, 0);
      return;
    case R.id.check_source_layout:
      try
      {
        // ACTION_VIEW lets the system pick an app for the parsed source URL, and NEW_TASK starts
        // that app in its own task. A null URL or no matching app raises an exception, which the
        // catch below absorbs.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(ActivityNewsfinal.getArticle(this.activity).getaSrcUrl()));
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(viewIntent);
      }
      catch (Exception e)
      {
        // the source link could not be opened
      }
      return;
    case R.id.btn_save:
      HashMap<String, Object> map = new HashMap<String, Object>();
      map.put("aId", ActivityNewsfinal.getArticleType(this.activity));
      // The record holds the article's title, its type, the value from getArticleType and the
      // current time in milliseconds, stored as a decimal string.
      MyCollection collection = new MyCollection(ActivityNewsfinal.getArticle(this.activity).getaTitle(), ActivityNewsfinal.getArticle(this.activity).getaType(), ActivityNewsfinal.getArticleType(this.activity), String.valueOf(System.currentTimeMillis()));
      // The aId map is passed along with the record, and the toast is shown whatever
      // createIfNotExists does with them.
      ActivityNewsfinal.getCollectionDb(this.activity).createIfNotExists(collection, map);
      Toast.makeText(this.activity, "收藏成功", 1000).show();
      return;
    // Return has no body and falls through to finish().
    case R.id.btn_return:
    }
    this.activity.finish();
  }
}
