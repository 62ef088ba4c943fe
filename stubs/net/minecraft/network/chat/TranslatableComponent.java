// Stand-in for the host (see README).
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.ModLoadingContext;

public class TranslatableComponent implements Component {
    private final String key;
    private ChatFormatting formatting;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    public TranslatableComponent m_130940_(ChatFormatting formatting) {
        this.formatting = formatting;
        return this;
    }

    /** The stand-in's plain style: the one formatting set on this component. */
    public ChatFormatting getFormatting() {
        return formatting;
    }

    @Override
    public String getString() {
        // Looks only in the active mod's English file on each call, while the game uses its loaded
        // language across all namespaces.
        String lang = "/assets/" + ModLoadingContext.get().getActiveNamespace() + "/lang/en_us.json";
        try (InputStream in = TranslatableComponent.class.getResourceAsStream(lang)) {
            if (in != null) {
                JsonObject entries = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (entries.has(key)) {
                    return entries.get(key).getAsString();
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return key;
    }
}
