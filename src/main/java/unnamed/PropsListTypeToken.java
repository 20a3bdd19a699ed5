/*
 * Captures LinkedList<LdProps> as a runtime Type so importProps can have Gson build a typed list.
 * owner holds the creating loader.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.syvevio.herounion.model.LdProps;

import java.util.LinkedList;

final class PropsListTypeToken extends TypeToken<LinkedList<LdProps>> {
    final NetworkDataLoader owner;

    PropsListTypeToken(NetworkDataLoader owner) {
        super();
        this.owner = owner;
    }
}
