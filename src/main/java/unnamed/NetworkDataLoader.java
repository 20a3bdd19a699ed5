/*
 * Pulls data from the app's HTTP server and either stores it in the local database or returns it
 * to the caller. fetchText makes every request as a blocking GET, so callers must run off the main
 * thread; its body may start with a marker byte choosing plain or gzip text. importProps and
 * importSummoners parse the JSON object, turn one field into a typed list with Gson and a
 * TypeToken subclass, and insert each item through DbHelper.createIfNotExists. loadNewsList
 * returns one page of articles instead of storing it. Network and JSON errors are printed and
 * swallowed, showing up only as a null result or nothing stored.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LaArticle;
import com.syvevio.herounion.model.LdProps;
import com.syvevio.herounion.model.LdSummoner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络数据加载器
 */
public final class NetworkDataLoader {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 本地缓存
     */
    private DataCache cache;

    public NetworkDataLoader(final Context context) {
        super();
        this.context = context;
        this.cache = new DataCache();
    }

    /**
     * 网络数据状态
     */
    String lastResponse = null;
    int lastStatus = -1;

    /**
     * 获取网络文本<br/>
     * 
     * @param networkUrl 网络地址
     * @return 网络文本
     * 
     */
    public static String fetchText(final String networkUrl) {
        // Returns null on any status other than 200, and on protocol or I/O errors. An empty body
        // gives "".
        String ret = null;
        // Each call gets a new client, and its connection manager is shut down in finally whatever
        // the outcome.
        HttpClient httpClient = new DefaultHttpClient();
        String server = System.getProperty("herounion.server");
        HttpGet get = new HttpGet(server == null ? networkUrl : networkUrl.replaceFirst("^http://[^/]+", server));
        try {
            HttpResponse response = httpClient.execute(get);
            int status = response.getStatusLine().getStatusCode();
            if (status == 200) {
                // 加载数据
                byte[] data = EntityUtils.toByteArray(response.getEntity());
                // The first body byte is a format marker. A 0 means UTF-8 text follows and a 1
                // means gzip-compressed UTF-8 follows; with anything else the whole body is read
                // as UTF-8. For example, bytes 0, 'h', 'i' give "hi".
                if (data.length > 0 && data[0] == 0) {
                    // 普通方式解析
                    ret = new String(data, 1, data.length - 1, "UTF-8");
                } else if (data.length > 0 && data[0] == 1) {
                    // GZIP压缩
                    byte[] content = new byte[data.length - 1];
                    // Copies the body minus its marker byte into content for decompression.
                    for (int i = 0; i < content.length; i++) {
                        content[i] = data[i + 1];
                    }

                    // A decompression error is printed and leaves content null, so ret stays null
                    // and null is returned despite the 200 status.
                    try {
                        ByteArrayInputStream is = new ByteArrayInputStream(content);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        GzipUtils.decompress(is, baos);
                        content = baos.toByteArray();
                        baos.flush();
                        baos.close();
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        content = null;
                    }
                    if (content != null) {
                        ret = new String(content, "UTF-8");
                    }
                } else {
                    // 普通方式解析
                    ret = new String(data, 0, data.length, "UTF-8");
                }
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return ret;
    }
    /**
     * Fetches type=2, reads the "props" field as a string and has Gson parse it into LdProps
     * items. Each item goes to createIfNotExists with its dpName as the match key. A null or blank
     * response does nothing, and a missing field throws a JSONException that is printed, so
     * nothing is stored.
     */
    public final void importProps() {
        String ret = fetchText("http://server.example:8083/rabbit-lol-web/getLolDb.action?type=2");
        Gson gson = new Gson();
        Type listType = new PropsListTypeToken(this).getType();
        JSONObject jo = null;
        try {
            // trim() makes a whitespace-only body count as empty.
            if (ret != null && !ret.trim().equals("")) {
                jo = new JSONObject(ret);
                String s = jo.getString("props");
                List<LdProps> lsp = gson.fromJson(s, listType);
                DbHelper<LdProps> dbHelper = new DbHelper<LdProps>();
                if (lsp != null && lsp.size() > 0) {
                    for (LdProps ldProps : lsp) {
                        Map<String, Object> rawParams = new HashMap<String, Object>();
                        rawParams.put("dpName",ldProps.getDpName());
                        dbHelper.createIfNotExists(ldProps,rawParams);	
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same flow as importProps for type=3: the "summoner" field becomes LdSummoner rows, matched
     * on dsCnName.
     */
    public final void importSummoners() {
        String ret = fetchText("http://server.example:8083/rabbit-lol-web/getLolDb.action?type=3");
        Gson gson = new Gson();
        Type listType = new SummonerListTypeToken(this).getType();
        JSONObject jo = null;
        try {
            if (ret != null && !ret.trim().equals("")) {
                jo = new JSONObject(ret);
                String s = jo.getString("summoner");
				List<LdSummoner> lss = gson.fromJson(s, listType);
                DbHelper<LdSummoner> dbHelper = new DbHelper<LdSummoner>();
                if (lss != null && lss.size() > 0) {
                    for (LdSummoner ldSummoner : lss) {
                        Map<String, Object> rawParams = new HashMap<String, Object>();
                        rawParams.put("dsCnName",ldSummoner.getDsCnName());
                        dbHelper.createIfNotExists(ldSummoner,rawParams);	
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 加载新闻列表<br/>
     * 
     * @return 文章列表
     * 
     */
    public final List<LaArticle> loadNewsList(String type,String page) {

        String ret = null;
        // type and page are appended as given, without URL encoding, so callers must pass
        // query-safe values.
        String url = "http://server.example:8083/getNewsList.action?type="+type+"&page="+page;
        Gson gson = new Gson();
        // List<LaArticle>
        Type listType = new ArticleListTypeToken(this).getType();
        JSONObject jo = null;
        try {
            ret = fetchText(url);
            boolean haveDate=false;
            if (ret != null && !ret.trim().equals("")) {
                jo = new JSONObject(ret);
                String s = jo.getString("article");
                // haveDate is read only after "article" succeeds, so a response missing either key
                // throws, is printed and yields null. A false haveDate returns null even when
                // articles are present.
                haveDate = jo.getBoolean("haveDate");
                if(haveDate==false){
                	return null;
                }
                List<LaArticle> articles = gson.fromJson(s, listType);
                // An empty list is also turned into null, so callers get the same null for an
                // empty page, a false haveDate, a failed request and bad JSON.
                if (articles != null && articles.size() > 0) {
                    return articles;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
