/*
 * Binds saved collection entries to list rows, filling each row from the entry and from the
 * matching LaArticle in the local database. getView picks one of two row layouts by entry type and
 * looks up the article by aId to get its intro and thumbnail address. It asks BitmapLoader for the
 * thumbnail, passing an ImageSetCallback, then formats the saved time and attaches per-row click
 * and long-click listeners. collections and context are package-visible because those listeners
 * read them back through this adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.R;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.MyCollection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class CollectionAdapter extends BaseAdapter {

    /**
     * 绑定数据
     */
    List<MyCollection> collections;

    Context context;

    /**
     * 图片加载器
     */
    private BitmapLoader imageLoader;
    private DbHelper<LaArticle> dbHelper;
    private LayoutInflater inflater;

    /**
     * The list is held by reference, not copied, so the caller's later edits are what getCount and
     * getView see.
     */
    public CollectionAdapter(final Context context, final List<MyCollection> collections) {
        this.collections = collections;
        this.context = context;
        this.imageLoader = new BitmapLoader();
        this.dbHelper = new DbHelper<LaArticle>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return collections.size();
    }

    @Override
    public final Object getItem(final int position) {
        return collections.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        CollectionViewHolder holder;
        // Type 5 rows always get a freshly inflated image_item view. Other types reuse a recycled
        // news_item view and its holder, never an image_item one.
        if (convertView == null || collections.get(position).getmType() == 5
                || convertView.findViewById(R.id.news_title) == null) {
            // A new holder is made whenever a row is inflated and stored as the view's tag. A
            // later reuse of that view fetches it without new lookups.
            holder = new CollectionViewHolder();

            // 判断是不是图片类
            if (collections.get(position).getmType() == 5) {
                // Both layouts feed the same four holder fields: image_item uses its image_* ids
                // and news_item its news_* ids.
                convertView = inflater.inflate(R.layout.image_item, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.image_icon);
                holder.title = (TextView) convertView.findViewById(R.id.image_title);
                holder.brief = (TextView) convertView.findViewById(R.id.image_brief);
                holder.time = (TextView) convertView.findViewById(R.id.image_time);
            } else {
                convertView = inflater.inflate(R.layout.news_item, null);
                holder.icon = (ImageView) convertView.findViewById(R.id.news_icon);
                holder.title = (TextView) convertView.findViewById(R.id.news_title);
                holder.brief = (TextView) convertView.findViewById(R.id.news_brief);
                holder.time = (TextView) convertView.findViewById(R.id.news_time);
            }
            convertView.setTag(holder);
        } else {
            holder = (CollectionViewHolder) convertView.getTag();
        }
        // Even positions get listview_selector and odd ones listview_selector2, so rows 0, 2 and 4
        // share one look. The background is set on every call because a recycled view keeps the
        // background of the row it last showed.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.listview_selector);
        } else {
            convertView.setBackgroundResource(R.drawable.listview_selector2);
        }

        // Fallback thumbnail address, used when no article with this aId is stored locally.
        String url = "http://img2.duitang.com/uploads/item/201202/04/20120204120229_tHEwK.thumb.200_0.jpg";
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("aId", collections.get(position).getaId());
        // Finds stored LaArticle rows whose aId equals the entry's; only the first match is used.
        List<LaArticle> dataList = dbHelper.queryFileValue(LaArticle.class, paramsMap);
        String brief = "wgw";
        holder.title.setText(collections.get(position).getmTitle());
        // With a stored article, its intro replaces the placeholder brief and is cut to 36
        // characters plus "...", so a 50-character intro becomes 39 characters. Its thumbnail
        // address replaces the fallback and may be null.
        if (!dataList.isEmpty()) {
            brief = dataList.get(0).getaIntro();
            if (brief.length() > 36) {
                brief = brief.substring(0, 36) + "...";
            }
            url = dataList.get(0).getaLitimg();
        }

        // url can only be null here when a stored article has no thumbnail, because the fallback
        // is non-null.
        if (url == null) {
            // 对于没有图标的item隐藏了图标
            LinearLayout lnt = (LinearLayout) convertView.findViewById(R.id.news_icon_lnt);
            lnt.setVisibility(View.GONE);
        } else {
            convertView.findViewById(R.id.news_icon_lnt).setVisibility(View.VISIBLE);
            // A non-null return is shown at once. On null the loading drawable is shown, and
            // ImageSetCallback puts the real bitmap on this same ImageView when it is called.
            Bitmap bitmap = imageLoader.loadBitmap(url, holder.icon, new ImageSetCallback(this));
            if (bitmap == null) {
                holder.icon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.icon_loading_small));
            } else {
                holder.icon.setImageBitmap(bitmap);
            }
        }

        // Html.fromHtml renders markup in the brief instead of showing it as text; the
        // 36-character cut above was made on the raw string.
        holder.brief.setText(Html.fromHtml(brief));// 摘要

        // The saved time is a string of epoch milliseconds, and a non-numeric value throws
        // NumberFormatException. The kk pattern prints hours 1 to 24, so five past midnight shows
        // as 24:05:00 in the default time zone.
        Date date = new Date(Long.parseLong(collections.get(position).getmCollectiontime()));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
        holder.time.setText(dateFormat.format(date));

        // A new listener is bound on every call so that a recycled view opens the entry at its
        // current position, not the one it showed before.
        convertView.setOnClickListener(new CollectionItemClickListener(this,position));

        convertView.setOnLongClickListener(new CollectionItemLongClickListener(this));

        return convertView;
    }
}
