// Stand-in for the host (Minecraft 1.21's Items), not the real thing: the items the mod names, and a lookup by id for the host.
package net.minecraft;

public final class class_1802 {
    static final class_1792 AIR = new class_1792("minecraft:air");
    public static final class_1792 field_49814 = new class_1792("minecraft:mace");
    public static final class_1792 field_8255 = new class_1792("minecraft:shield");
    public static final class_1792 field_8833 = new class_1792("minecraft:elytra");
    public static final class_1792 field_22028 = new class_1792("minecraft:netherite_chestplate");
    public static final class_1792 field_8058 = new class_1792("minecraft:diamond_chestplate");
    public static final class_1792 field_8523 = new class_1792("minecraft:iron_chestplate");
    public static final class_1792 field_8873 = new class_1792("minecraft:chainmail_chestplate");
    public static final class_1792 field_8678 = new class_1792("minecraft:golden_chestplate");
    public static final class_1792 field_8577 = new class_1792("minecraft:leather_chestplate");
    public static final class_1792 field_8436 = new class_4537("minecraft:splash_potion");
    public static final class_1792 field_8288 = new class_1792("minecraft:totem_of_undying");

    private class_1802() {}

    // Host: the item with this id; an unknown id is made with the item class its name implies.
    public static class_1792 get(String id) {
        String full = id.contains(":") ? id : "minecraft:" + id;
        class_1792 known = class_1792.REGISTRY.get(full);
        if (known != null) return known;
        String name = full.substring(full.indexOf(':') + 1);
        if (name.endsWith("_sword")) return new class_1829(full);
        if (name.endsWith("_axe") && !name.endsWith("pickaxe")) return new class_1743(full);
        return switch (name) {
            case "bow" -> new class_1753(full);
            case "crossbow" -> new class_1764(full);
            case "trident" -> new class_1835(full);
            case "snowball" -> new class_1823(full);
            case "egg" -> new class_1771(full);
            case "ender_pearl" -> new class_1779(full);
            case "experience_bottle" -> new class_1776(full);
            case "potion" -> new class_1812(full);
            case "lingering_potion" -> new class_4537(full);
            default -> new class_1792(full);
        };
    }

    // Host: the block item that places the block with the same id (beds become bed blocks).
    public static class_1747 block(String id) {
        String full = id.contains(":") ? id : "minecraft:" + id;
        if (class_1792.REGISTRY.get(full) instanceof class_1747 known) return known;
        return new class_1747(full, full.endsWith("_bed") ? new class_2244(full) : new class_2248(full));
    }
}
