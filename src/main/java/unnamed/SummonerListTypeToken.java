/*
 * Captures LinkedList<LdSummoner> as a runtime Type so importSummoners can have Gson build a typed
 * list. owner holds the creating loader.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.syvevio.herounion.model.LdSummoner;

import java.util.LinkedList;

final class SummonerListTypeToken extends TypeToken<LinkedList<LdSummoner>> {
    final NetworkDataLoader owner;

    SummonerListTypeToken(NetworkDataLoader owner) {
        super();
        this.owner = owner;
    }
}
