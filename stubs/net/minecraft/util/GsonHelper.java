// Stand-in for the host (see README).
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String member) {
        // A member of the wrong type also gets this Missing message, while the game's message
        // names the type it found.
        if (!json.has(member) || !json.get(member).isJsonObject()) {
            throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonObject");
        }
        return json.getAsJsonObject(member);
    }

    public static String m_13906_(JsonObject json, String member) {
        if (!json.has(member) || !json.get(member).isJsonPrimitive()) {
            throw new JsonSyntaxException("Missing " + member + ", expected to find a string");
        }
        return json.get(member).getAsString();
    }
}
