/*
 * Background sync that downloads the hero list as JSON, inserts each hero missing from the local
 * database, then imports props and summoners through NetworkDataLoader. The hero array sits as a
 * string under the hero key and is parsed a second time with Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.syvevio.herounion.database.DbHelper;
import com.syvevio.herounion.model.LdHero;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class HeroDbSyncTask implements Runnable {
    final DbSyncController controller;

    HeroDbSyncTask(DbSyncController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        NetworkDataLoader loader = new NetworkDataLoader(controller.context);
        String heroUrl = "http://api.example:8083/app/getLolDb.action?type=1";
        String heroStr = NetworkDataLoader.fetchText(heroUrl);
        // A null or blank response skips the hero import, but the prop and summoner imports below
        // still run.
        if (heroStr != null && !heroStr.trim().equals("")) {
            Gson gson = new Gson();
            Type heroListType = new HeroListTypeToken(loader).getType();

            try {
                JSONObject root = new JSONObject(heroStr);
                heroStr = root.getString("hero");
                List<LdHero> heroes = gson.fromJson(heroStr, heroListType);
                DbHelper<LdHero> helper = new DbHelper();
                if (heroes != null && heroes.size() > 0) {
                    for (LdHero hero : heroes) {
                        Map<String, Object> params = new HashMap();
                        params.put("dhbCnName", hero.getDhbCnName());
                        helper.createIfNotExists(hero, params);
                    }
                }
            } catch (JSONException e) {
                // A malformed response is only logged; the later imports still run.
                e.printStackTrace();
            }
        }

        loader.importProps();
        loader.importSummoners();
    }
}
