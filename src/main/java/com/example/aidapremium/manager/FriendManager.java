package com.example.aidapremium.manager;

import net.minecraft.class_310;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Friends: names in config/aidapremium-friends.txt of the game folder, one a line. */
public class FriendManager {
    public static final FriendManager INSTANCE = new FriendManager();

    private Set<String> friends;
    private long loadedAt = Long.MIN_VALUE;

    public boolean isFriend(String name) {
        if (name == null) return false;
        return friends().contains(name.toLowerCase(Locale.ROOT));
    }

    /** Reads the file again whenever it changed, so an edited file counts at once. */
    private Set<String> friends() {
        Path file = class_310.method_1551().field_1697.toPath().resolve("config").resolve("aidapremium-friends.txt");
        long modified = file.toFile().lastModified();
        if (friends == null || modified != loadedAt) {
            Set<String> names = new HashSet<>();
            try {
                if (Files.exists(file)) {
                    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                        if (!line.isBlank()) names.add(line.trim().toLowerCase(Locale.ROOT));
                    }
                }
            } catch (IOException e) {
                System.err.println("[FriendManager] Could not read " + file + ": " + e.getMessage());
            }
            friends = names;
            loadedAt = modified;
        }
        return friends;
    }
}
