// Stand-in for the host (Minecraft 1.21's ClientWorld), not the real thing: the entities and blocks the client knows.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import standin.Events;

public class class_638 extends class_1937 {
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<Long, Map<class_2338, class_2586>> blockEntities = new HashMap<>();

    private float rain;

    class_638() {}

    // Host: rain starts (or stops).
    public void setRaining(boolean raining) { rain = raining ? 1 : 0; }

    public float method_8430(float tickDelta) { return rain; }

    // Host: puts an entity into the world.
    public <T extends class_1297> T add(T entity) {
        entity.world = this;
        entities.add(entity);
        return entity;
    }

    // Host: takes an entity out of the world, as discarded.
    public void remove(class_1297 entity) {
        entity.removal = class_1297.class_5529.field_26999;
        entities.remove(entity);
    }

    // Host: sets a block; air clears it.
    public void setBlock(class_2338 pos, class_2680 state) {
        Map<class_2338, class_2586> chunk = blockEntities.computeIfAbsent(chunkKey(pos.method_10263() >> 4, pos.method_10260() >> 4), k -> new HashMap<>());
        chunk.remove(pos);
        if (state.method_26215()) {
            blocks.remove(pos);
            return;
        }
        blocks.put(pos, state);
        if (state.method_26204() instanceof class_2244) chunk.put(pos, new class_2587(pos));
    }

    // Host: sets every block of the cuboid between the two corners.
    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2680 state) {
        for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
            for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
                for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) setBlock(new class_2338(x, y, z), state);
    }

    // Host: ticks every entity once.
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) entity.tick();
    }

    public void method_53875(class_1297 entity) {
        add(entity);
        Events.log("add entity " + entity);
    }

    public void method_2945(int id, class_1297.class_5529 reason) {
        class_1297 entity = method_8469(id);
        if (entity == null) return;
        remove(entity);
        entity.removal = reason;
        Events.log("remove entity " + entity);
    }

    @Override public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) if (entity.method_5628() == id) return entity;
        return null;
    }

    public Iterable<class_1297> method_18112() { return Collections.unmodifiableList(entities); }

    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 entity : entities) if (entity instanceof class_742 player) players.add(player);
        return players;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }

    public class_2818 method_8497(int chunkX, int chunkZ) {
        return new class_2818(Collections.unmodifiableMap(blockEntities.getOrDefault(chunkKey(chunkX, chunkZ), Map.of())));
    }

    private static long chunkKey(int x, int z) { return (long) x << 32 | (z & 0xFFFFFFFFL); }

    // Walks the blocks the segment passes, in order, and stops at the first solid one.
    public class_3965 method_17742(class_3959 context) {
        class_243 a = context.start, b = context.end;
        double[] o = {a.field_1352, a.field_1351, a.field_1350}, d = {b.field_1352 - o[0], b.field_1351 - o[1], b.field_1350 - o[2]};
        int[] cell = new int[3], last = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        double[] e = {b.field_1352, b.field_1351, b.field_1350};
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(o[i]);
            last[i] = (int) Math.floor(e[i]);
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            delta[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(d[i]);
            next[i] = step[i] == 0 ? Double.POSITIVE_INFINITY : (step[i] > 0 ? cell[i] + 1 - o[i] : o[i] - cell[i]) * delta[i];
        }
        while (true) {
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            if (method_8320(pos).solid()) {
                double[] hit = new class_238(pos).clip(a, b);
                if (hit != null) {
                    int axis = (int) hit[1];
                    return new class_3965(a.method_1019(b.method_1020(a).method_1021(hit[0])), class_2350.entered(axis, d[axis]), pos, false);
                }
            }
            if (cell[0] == last[0] && cell[1] == last[1] && cell[2] == last[2]) break;
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            if (next[axis] > 1) break;
            cell[axis] += step[axis];
            next[axis] += delta[axis];
        }
        return class_3965.miss(b, class_2350.facing(-d[0], -d[1], -d[2]));
    }

    // Solid block boxes that touch the given box.
    List<class_238> solidBoxes(class_238 box) {
        List<class_238> boxes = new ArrayList<>();
        for (int x = (int) Math.floor(box.field_1323); x < Math.ceil(box.field_1320); x++)
            for (int y = (int) Math.floor(box.field_1322); y < Math.ceil(box.field_1325); y++)
                for (int z = (int) Math.floor(box.field_1321); z < Math.ceil(box.field_1324); z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (method_8320(pos).solid()) boxes.add(new class_238(pos));
                }
        return boxes;
    }
}
