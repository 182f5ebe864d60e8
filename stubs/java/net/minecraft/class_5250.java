// Stand-in for Minecraft's MutableText: a translation key or a literal, its siblings and a formatting.
package net.minecraft;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;

    public final String content;
    public final boolean translatable;
    public final List<class_2561> siblings = new ArrayList<>();
    public class_124 formatting;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    /** formatted */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_5250 append(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        // An untranslated key shows as the key itself, as in Minecraft, but only en_us is read and
        // no arguments are filled in.
        StringBuilder s = new StringBuilder(translatable ? language().getOrDefault(content, content) : content);
        for (class_2561 sibling : siblings) s.append(sibling.getString());
        return s.toString();
    }

    /** Reads every assets/<namespace>/lang/en_us.json in the class path's folders. */
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        language = new HashMap<>();
        try {
            // The launcher's loader lists each folder twice (its own and its parent's): read each once.
            for (URL url : new LinkedHashSet<>(Collections.list(class_5250.class.getClassLoader().getResources("assets")))) {
                // Lang files inside jars are skipped, so a key defined only in a jar stays
                // untranslated.
                if (!url.getProtocol().equals("file")) continue;
                File[] namespaces = new File(url.toURI()).listFiles();
                for (File namespace : namespaces == null ? new File[0] : namespaces) {
                    File file = new File(namespace, "lang/en_us.json");
                    if (!file.isFile()) continue;
                    try (Reader in = new FileReader(file, java.nio.charset.StandardCharsets.UTF_8)) {
                        language.putAll(new Gson().fromJson(in, Map.class));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return language;
    }
}
