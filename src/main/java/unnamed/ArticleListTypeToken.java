/*
 * Captures LinkedList<LaArticle> as a runtime Type so that loadNewsList can have Gson build a
 * typed list. owner holds the creating loader.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.syvevio.herounion.model.LaArticle;

import java.util.LinkedList;

final class ArticleListTypeToken extends TypeToken<LinkedList<LaArticle>> {
    final NetworkDataLoader owner;

    ArticleListTypeToken(NetworkDataLoader owner) {
        super();
        this.owner = owner;
    }
}
