/*
 * Turns a caller-owned list of LaArticle into list rows. It inflates image_item or news_item only
 * for a new view and keeps the row's four child views in a VideoArticleViewHolder stored as the
 * row's tag. Each bind sets an alternating background, loads the thumbnail through the shared
 * AppContext.imageLoader with a loading drawable as placeholder, shortens and renders the intro as
 * HTML, and attaches an ArticleItemClickListener for that row. The list reference is shared with
 * the caller, so changes on either side show after notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvevio.herounion.AppContext;
import com.syvevio.herounion.R;
import com.syvevio.herounion.model.LaArticle;

import java.util.List;

/**
 * Article rows. The layout is chosen by viewType, which is fixed at construction, so every
 * recycled view has the same layout.
 */
public final class VideoArticleAdapter extends BaseAdapter {

    /**
     * 绑定数据
     */
    List<LaArticle> articles;

    Context context;

    /**
     * 图片加载器
     */
    private BitmapLoader imageLoader;
    /**
     * 5 selects image_item; any other value selects news_item.
     */
    private int viewType = 1;

    private LayoutInflater inflater;

    public VideoArticleAdapter(final Context context, final List<LaArticle> articles,
            final int viewType) {
        super();
        this.articles = articles;
        this.context = context;
        this.viewType = viewType;
        this.imageLoader = new BitmapLoader();
        // Fetched once and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public final int getCount() {
        // Reads the live list, so articles appended with addArticle are counted on the next layout
        // pass.
        return articles.size();
    }

    @Override
    public final Object getItem(final int position) {
        return articles.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // Ids are positions, so an id moves to another article when items are inserted or removed.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        VideoArticleViewHolder holder = null;

        // Views are looked up only when a row is inflated; a recycled row brings its holder in its
        // tag.
        if (convertView == null) {
            holder = new VideoArticleViewHolder();

            // Both layouts fill the same four holder fields, so the binding below does not depend
            // on viewType.
            if (viewType == 5) {// 图片类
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
            holder = (VideoArticleViewHolder) convertView.getTag();
        }
        // Even rows get listview_selector and odd rows listview_selector2. This is set on every
        // bind because a recycled view may come from a row of the other parity.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.listview_selector);
        } else {
            convertView.setBackgroundResource(R.drawable.listview_selector2);
        }

        String url = articles.get(position).getaLitimg();
        // Rows with no aLitimg hide the news_icon_lnt container and load no image; others show it.
        if (url == null) {
            // 对于没有图标的item隐藏了图标
            LinearLayout lnt = (LinearLayout) convertView.findViewById(R.id.news_icon_lnt);
            lnt.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because a recycled row may have been hidden for an article with
            // no image.
            convertView.findViewById(R.id.news_icon_lnt).setVisibility(View.VISIBLE);
            // The placeholder is decoded from resources on every bind, and displayImage also uses
            // it as the failure image.
            AppContext.imageLoader.displayImage(holder.icon, url,BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_loading_small));
        }

        holder.title.setText(articles.get(position).getaTitle());
        String brief = articles.get(position).getaIntro();
        // Intros over 36 characters are cut to 36 plus "...", so 40 characters show as 39. A null
        // aIntro throws NullPointerException here.
        if (brief.length() > 36) {
            brief = brief.substring(0, 36);
            brief = brief + "...";
        }
        // The brief is parsed as HTML, so markup in aIntro is rendered, not shown as text.
        holder.brief.setText(Html.fromHtml(brief));
        Log.d("wgw_Html.fromHtml", brief + "");
        holder.time.setText(articles.get(position).getaPubdate());
        // A new listener per bind captures this row's position.
        convertView.setOnClickListener(new ArticleItemClickListener(this, position));
        return convertView;
    }

    /**
     * This appends to the shared list only. The caller must call notifyDataSetChanged for the list
     * to show the new row.
     */
    public final void addArticle(final LaArticle article) {
        articles.add(article);
    }
}
