/*
 * Captures LinkedList<LdHero> as a runtime Type for Gson, which generic erasure would otherwise
 * lose. owner stores the loader passed in.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.syvevio.herounion.model.LdHero;

import java.util.LinkedList;

//服务器返回的 List<LdHero>
public final class HeroListTypeToken extends TypeToken<LinkedList<LdHero>> {
    final NetworkDataLoader owner;

    public HeroListTypeToken(NetworkDataLoader owner) {
        super();
        this.owner = owner;
    }
}
