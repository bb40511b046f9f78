// Stand-in for Fabric Loader (the host): reads what the loader needs from every fabric.mod.json on the classpath.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

public final class ModJson {
    private ModJson() {}

    public static List<String> mixinConfigs() {
        return read("mixins", null, "config");
    }

    public static List<String> clientEntrypoints() {
        return read("entrypoints", "client", "value");
    }

    // Entries of json[field] (or json[field][sub]) across all mods; an entry is a string or an object holding it at objectKey.
    private static List<String> read(String field, String sub, String objectKey) {
        List<String> names = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonElement list = new JsonParser().parse(in).getAsJsonObject().get(field);
                    if (list != null && sub != null) list = list.getAsJsonObject().get(sub);
                    if (list == null) continue;
                    for (JsonElement e : list.getAsJsonArray()) {
                        String name = e.isJsonObject() ? e.getAsJsonObject().get(objectKey).getAsString() : e.getAsString();
                        if (!names.contains(name)) names.add(name);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }
}
