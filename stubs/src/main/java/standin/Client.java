// Stand-in for the Minecraft client / Fabric Loader host, not the real thing: loads the mod's client entry point, then runs typed commands.
package standin;

import com.mojang.authlib.GameProfile;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public final class Client {
    private static final String HELP = "commands: player x y z [yaw pitch] | health h [id] | give slot(0-40|feet|legs|chest|head|offhand) item [count [enchantment level | potion id]...] | hold id item | select n | use on|off [id]"
            + " | sprint on|off | fly on|off | fall d | rain on|off | particle x y z | add type [name] x y z [health] | remove id | kill id | list | block x y z id [head|foot] [facing]"
            + " | fill x1 y1 z1 x2 y2 z2 id | aim id | aim x y z | press key (LEFT_SHIFT sneaks) | release key | chat text | say text | friend name | tick [n] | wait ms"
            + " | frame | png file | window w h | menu | click x y [left|right|middle] | drag x y | release x y | scroll x y amount (down < 0) | type text | key name | packet velocity|damage|position|move|status id ... | help";
    private static final Set<Integer> KEYS = new HashSet<>(), BUTTONS = new HashSet<>(); // held down by the host
    private static final Set<String> BLOCK_ITEMS = Set.of("stone", "dirt", "grass_block", "cobblestone", "sand", "gravel", "glass", "obsidian", "soul_sand", "netherrack", "end_stone");
    private final class_310 mc = class_310.method_1551();
    private int mouseX, mouseY, dragButton;

    // A hostile mob (zombie, skeleton, creeper, spider ...).
    static final class Monster extends class_1308 implements class_1569 {
        Monster(String name, float width, float height) { super(name, width, height); }
    }

    public static void main(String[] args) throws IOException {
        Client client = start();
        System.out.println("client started with " + ModJson.clientEntrypoints() + "; type help");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) client.run(line);
    }

    // A fresh client: keys released, listeners dropped, a new world with the player, then the mod's client entry points, as Fabric Loader runs them.
    public static Client start() {
        for (int key : KEYS) {
            GLFW.setKey(key, false);
            class_304.onKey(key, false);
        }
        for (int button : BUTTONS) GLFW.setMouseButton(button, false);
        class_304.releaseAll(); // bindings the mod pressed (sneak, strafe)
        KEYS.clear();
        BUTTONS.clear();
        ClientTickEvents.END_CLIENT_TICK.clear();
        WorldRenderEvents.AFTER_ENTITIES.clear();
        WorldRenderEvents.LAST.clear();
        HudRenderCallback.EVENT.clear();
        class_310 mc = class_310.method_1551();
        mc.field_1755 = null;
        mc.field_1697 = new File(System.getProperty("standin.runDir", "run")).getAbsoluteFile();
        new File(mc.field_1697, "config").mkdirs();
        mc.method_22683().setScaledSize(960, 540);
        mc.startWorld("Player");
        mc.method_1562().sent().clear();
        Events.clear();
        Events.echo = true;
        try {
            for (String name : ModJson.clientEntrypoints()) ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load the client entry point", e);
        }
        return new Client();
    }

    // Runs the commands and returns what they printed.
    public String exec(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) run(line);
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    void run(String line) {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty() || a[0].startsWith("#")) return;
        try {
            command(a, line.trim().substring(a[0].length()).trim());
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("error: " + a[0] + ": " + (e instanceof IndexOutOfBoundsException ? "missing argument" : "bad argument: " + e.getMessage()) + " (type help)");
        } catch (Exception e) {
            System.out.println("error: " + a[0] + ": " + e + (e.getStackTrace().length > 0 ? " at " + e.getStackTrace()[0] : ""));
        }
    }

    private void command(String[] a, String rest) throws Exception {
        class_746 p = mc.field_1724;
        switch (a[0]) {
            case "help" -> System.out.println(HELP);
            case "player" -> {
                p.at(d(a[1]), d(a[2]), d(a[3]));
                if (a.length > 5) p.face((float) d(a[4]), (float) d(a[5]));
            }
            case "health" -> {
                health(a.length > 2 ? (class_1309) entity(a[2]) : p, (float) d(a[1]));
            }
            case "give" -> {
                String id = a[2].replace("minecraft:", "");
                class_1792 item = BLOCK_ITEMS.contains(id) || id.matches(".*_(bed|planks|wool|log|block|concrete|terracotta)") ? class_1802.block(id) : class_1802.get(id);
                class_1799 stack = new class_1799(item, a.length > 3 ? Integer.parseInt(a[3]) : 1);
                for (int e = 4; e + 1 < a.length; e += 2) {
                    if (a[e].equals("potion")) stack.potion(a[e + 1]);
                    else stack.enchant(a[e], Integer.parseInt(a[e + 1]));
                }
                p.method_31548().setStack(slot(a[1]), stack);
            }
            case "hold" -> ((class_1309) entity(a[1])).hold(class_1268.field_5808, new class_1799(class_1802.get(a[2].replace("minecraft:", ""))));
            case "select" -> p.method_31548().field_7545 = range(Integer.parseInt(a[1]), 8);
            case "use" -> (a.length > 2 ? (class_1309) entity(a[2]) : p).setUsing(on(a[1]) ? class_1268.field_5808 : null);
            case "sprint" -> p.setSprinting(on(a[1]));
            case "fly" -> p.method_31549().field_7478 = p.method_31549().field_7479 = on(a[1]);
            case "fall" -> p.field_6017 = (float) d(a[1]);
            case "rain" -> mc.field_1687.setRaining(on(a[1]));
            case "particle" -> mc.field_1713.method_3058(new class_703(mc.field_1687, d(a[1]), d(a[2]), d(a[3])));
            case "add" -> add(a);
            case "remove" -> {
                mc.field_1687.remove(entity(a[1]));
                System.out.println("removed #" + a[1]);
            }
            case "kill" -> {
                class_1297 e = entity(a[1]);
                if (e instanceof class_1309 living) living.setHealth(0);
                else mc.field_1687.remove(e);
                System.out.println("killed " + e);
            }
            case "list" -> mc.field_1687.method_18112().forEach(e -> System.out.println(e + (e instanceof class_1309 l ? " health " + l.method_6032() : "")));
            case "block" -> mc.field_1687.setBlock(new class_2338(i(a[1]), i(a[2]), i(a[3])), state(a[4], a.length > 5 ? a[5] : "head", a.length > 6 ? a[6] : "north"));
            case "fill" -> mc.field_1687.fill(i(a[1]), i(a[2]), i(a[3]), i(a[4]), i(a[5]), i(a[6]), state(a[7], "head", "north"));
            case "aim" -> aim(a.length > 2 ? new class_243(i(a[1]) + 0.5, i(a[2]) + 0.5, i(a[3]) + 0.5) : entity(a[1]).method_5829().method_1005());
            case "press", "release" -> {
                if (a[0].equals("release") && a.length > 2) mouse(a, 2);
                else input(bind(a[1]), a[0].equals("press"));
            }
            case "chat" -> mc.method_1562().method_45729(rest);
            case "say" -> p.method_7353(class_2561.method_43470(rest), false);
            case "friend" -> java.nio.file.Files.writeString(new File(mc.field_1697, "config/aidapremium-friends.txt").toPath(), a[1] + "\n",
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            case "tick" -> {
                for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) mc.tick();
            }
            case "wait" -> Thread.sleep(Long.parseLong(a[1]));
            case "frame" -> {
                for (Frame.Op op : mc.render(1f, mouseX, mouseY).ops()) System.out.println(describe(op));
            }
            case "png" -> png(new File(a[1]));
            case "window" -> mc.method_22683().setScaledSize(i(a[1]), i(a[2]));
            case "menu" -> {
                int bind = Class.forName("com.example.aidapremium.GlobalState").getField("menuBind").getInt(null);
                if (bind == -1) throw new IllegalArgumentException("no menu key bound");
                input(bind, true);
                mc.tick();
                input(bind, false);
                mc.tick();
            }
            case "click", "drag" -> mouse(a, a[0].equals("click") ? 0 : 1);
            case "scroll" -> mouse(a, 3);
            case "type" -> {
                for (char c : rest.toCharArray()) screen().method_25400(c, 0);
            }
            case "key" -> screen().method_25404(bind(a[1]), 0, 0);
            case "packet" -> packet(a);
            default -> System.out.println("error: unknown command " + a[0] + " (type help)");
        }
    }

    private void add(String[] a) {
        boolean named = !a[2].matches("-?[\\d.]+");
        int at = named ? 3 : 2;
        String type = a[1].toLowerCase(Locale.ROOT), name = named ? a[2] : Character.toUpperCase(type.charAt(0)) + type.substring(1);
        class_1297 e = switch (type) {
            case "player" -> new class_745(mc.field_1687, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
            case "zombie", "skeleton", "creeper", "enderman", "witch" -> new Monster(name, 0.6f, 1.95f);
            case "spider" -> new Monster(name, 1.4f, 0.9f);
            case "villager" -> new class_1646(name, 0.6f, 1.95f);
            case "cow", "pig", "sheep", "chicken" -> new class_1429(name, 0.9f, 1.3f);
            case "bat" -> new class_1421(name, 0.5f, 0.9f);
            default -> new class_1297(name, 0.25f, 0.25f); // item, arrow, ender_pearl, potion, trident ...
        };
        e.at(d(a[at]), d(a[at + 1]), d(a[at + 2]));
        mc.field_1687.add(e);
        if (a.length > at + 3 && e instanceof class_1309 living) health(living, (float) d(a[at + 3]));
        System.out.println("added " + type + " #" + e.method_5628() + " " + e.method_5477().getString() + " at " + e.method_19538()
                + (e instanceof class_1309 living ? " health " + living.method_6032() : ""));
    }

    // The health, with the maximum raised past 20 where it is higher.
    private static void health(class_1309 living, float health) {
        living.setMaxHealth(Math.max(20, health));
        living.setHealth(health);
    }

    // Turns the player to look at the point, then updates the crosshair target as the client does.
    private void aim(class_243 to) {
        class_243 d = to.method_1020(mc.field_1724.method_33571());
        mc.field_1724.method_36456((float) Math.toDegrees(Math.atan2(-d.field_1352, d.field_1350)));
        mc.field_1724.method_36457((float) -Math.toDegrees(Math.atan2(d.field_1351, Math.hypot(d.field_1352, d.field_1350))));
        mc.updateCrosshairTarget();
        System.out.printf(Locale.ROOT, "aim yaw=%.1f pitch=%.1f target %s%n", mc.field_1724.method_36454() + 0f, mc.field_1724.method_36455() + 0f, mc.field_1765);
    }

    // A key (GLFW code) or mouse button (-button - 2) going down or up: GLFW, the key bindings, and the open screen on a key press.
    private void input(int bind, boolean down) {
        if (bind < -1) {
            GLFW.setMouseButton(-bind - 2, down);
            if (down) BUTTONS.add(-bind - 2); else BUTTONS.remove(-bind - 2);
            return;
        }
        GLFW.setKey(bind, down);
        class_304.onKey(bind, down);
        if (down) KEYS.add(bind); else KEYS.remove(bind);
        if (down && mc.field_1755 != null) mc.field_1755.method_25404(bind, 0, 0);
    }

    // Moves the mouse (a frame is drawn there, as the game does) then clicks (0), drags (1), releases (2) or scrolls the wheel (3) on the open screen.
    private void mouse(String[] a, int what) {
        class_437 screen = screen();
        int x = i(a[1]), y = i(a[2]), dx = x - mouseX, dy = y - mouseY;
        mouseX = x;
        mouseY = y;
        mc.render(1f, x, y);
        if (what == 0) {
            dragButton = a.length > 3 ? List.of("left", "right", "middle").indexOf(a[3]) : 0;
            if (dragButton < 0) dragButton = Integer.parseInt(a[3]);
            System.out.println("click " + x + "," + y + " button " + dragButton + (screen.method_25402(x, y, dragButton) ? " handled" : " ignored"));
        } else if (what == 3) System.out.println("scroll " + x + "," + y + " by " + a[3] + (screen.method_25401(x, y, 0, d(a[3])) ? " handled" : " ignored"));
        else if (what == 1) screen.method_25403(x, y, dragButton, dx, dy);
        else screen.method_25406(x, y, dragButton);
    }

    // Packets from the server, handed to the network handler as the connection would.
    private void packet(String[] a) {
        class_634 net = mc.method_1562();
        class_1297 entity = entity(a[2]);
        int id = entity.method_5628();
        switch (a[1]) {
            case "velocity" -> net.method_11132(new class_2743(id, new class_243(d(a[3]), d(a[4]), d(a[5]))));
            case "damage" -> net.method_49034(new class_8143(id, Float.parseFloat(a[3])));
            case "position" -> net.method_11086(new class_2777(id, d(a[3]), d(a[4]), d(a[5])));
            case "move" -> net.method_11155(new class_2684(id, delta(a[3]), delta(a[4]), delta(a[5])));
            case "status" -> net.method_11148(new class_2663(entity, Byte.parseByte(a[3])));
            default -> throw new IllegalArgumentException(a[1]);
        }
    }

    private class_437 screen() {
        if (mc.field_1755 == null) throw new IllegalArgumentException("no screen open");
        return mc.field_1755;
    }

    private class_1297 entity(String id) {
        if (id.equals("me")) return mc.field_1724;
        class_1297 e = mc.field_1687.method_8469(Integer.parseInt(id));
        if (e == null) throw new IllegalArgumentException("no entity #" + id);
        return e;
    }

    private static class_2680 state(String id, String part, String facing) {
        if (!id.endsWith("_bed")) return new class_2680(new class_2248(id));
        class_2350 side = Arrays.stream(class_2350.values()).filter(s -> s.toString().equals(facing)).findFirst().orElseThrow(() -> new IllegalArgumentException(facing));
        return new class_2680(new class_2244(id)).with(class_2244.field_9967, part.equals("foot") ? class_2742.field_12557 : class_2742.field_12560).with(class_2244.field_11177, side);
    }

    // Key names as GLFW spells them (R, SPACE, RIGHT_SHIFT, ESCAPE ...); MOUSE1..MOUSE8, LMB, RMB, MMB give -button - 2 as the mod's binds do.
    private static int bind(String name) {
        String n = name.toUpperCase(Locale.ROOT);
        int mouse = List.of("LMB", "RMB", "MMB").indexOf(n);
        if (mouse >= 0) return -mouse - 2;
        if (n.matches("MOUSE[1-8]")) return -1 - Integer.parseInt(n.substring(5));
        return class_3675.method_15981("key.keyboard." + n.toLowerCase(Locale.ROOT).replace('_', '.')).method_1444();
    }

    private static int slot(String s) {
        int named = List.of("feet", "legs", "chest", "head", "offhand").indexOf(s);
        return named >= 0 ? 36 + named : range(Integer.parseInt(s), 40);
    }

    private static int range(int n, int max) {
        if (n < 0 || n > max) throw new IllegalArgumentException(n + " not in 0.." + max);
        return n;
    }

    private static boolean on(String s) {
        if (!s.equals("on") && !s.equals("off")) throw new IllegalArgumentException(s + ", want on or off");
        return s.equals("on");
    }

    private static double d(String s) { return Double.parseDouble(s); }

    private static int i(String s) { return Integer.parseInt(s); }

    // Blocks as a relative move's 1/4096 steps; a move goes 8 blocks at most.
    private static short delta(String s) {
        long steps = Math.round(d(s) * 4096);
        if (steps != (short) steps) throw new IllegalArgumentException(s + " blocks, a move is under 8");
        return (short) steps;
    }

    private static String n(float f) { return f == Math.round(f) ? String.valueOf(Math.round(f)) : String.format(Locale.ROOT, "%.2f", f); }

    private static String xy(Frame.Vertex v) { return n(v.x()) + "," + n(v.y()); }

    private static String hex(int color) { return String.format("#%08X", color); }

    // One readable line per op; kinds this does not know print through their own toString.
    static String describe(Frame.Op op) {
        List<Frame.Vertex> v = op.vertices();
        return switch (op.kind()) {
            case "section" -> "-- " + op.text() + " --";
            case "text" -> "text \"" + op.text() + "\" at " + xy(v.get(0)) + " " + hex(op.color());
            case "fill" -> "fill " + xy(v.get(0)) + " to " + xy(v.get(1)) + " " + hex(op.color());
            case "shape" -> "shape " + op.text() + " " + v.size() + " vertices x " + span(v, Frame.Vertex::x) + " y " + span(v, Frame.Vertex::y)
                    + " z " + span(v, Frame.Vertex::z) + " " + v.stream().map(x -> hex(x.color())).distinct().limit(4).collect(Collectors.joining(" "));
            default -> op.toString();
        };
    }

    private static String span(List<Frame.Vertex> v, java.util.function.ToDoubleFunction<Frame.Vertex> axis) {
        DoubleSummaryStatistics s = v.stream().mapToDouble(axis).summaryStatistics();
        return v.isEmpty() ? "-" : n((float) s.getMin()) + ".." + n((float) s.getMax());
    }

    // A fresh frame at the GUI's scaled size, twice as large: fills, text, and the 2D shapes of the HUD and screen.
    private void png(File file) throws IOException {
        System.setProperty("java.awt.headless", "true");
        Frame frame = mc.render(1f, mouseX, mouseY);
        int w = mc.method_22683().method_4486(), h = mc.method_22683().method_4502();
        BufferedImage image = new BufferedImage(w * 2, h * 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFF303840, true));
        g.fillRect(0, 0, w * 2, h * 2);
        g.scale(2, 2);
        g.setFont(g.getFont().deriveFont(8f));
        boolean flat = false;
        for (Frame.Op op : frame.ops()) {
            List<Frame.Vertex> v = op.vertices();
            g.setColor(new Color(op.color(), true));
            switch (op.kind()) {
                case "section" -> flat = !"world".equals(op.text());
                case "fill" -> g.fillRect((int) Math.min(v.get(0).x(), v.get(1).x()), (int) Math.min(v.get(0).y(), v.get(1).y()),
                        (int) Math.abs(v.get(1).x() - v.get(0).x()), (int) Math.abs(v.get(1).y() - v.get(0).y()));
                case "text" -> g.drawString(op.text().replaceAll("§.?", ""), v.get(0).x(), v.get(0).y() + 7);
                case "scissor" -> g.setClip((int) v.get(0).x(), (int) v.get(0).y(), (int) (v.get(1).x() - v.get(0).x()), (int) (v.get(1).y() - v.get(0).y()));
                case "scissor-off" -> g.setClip(null);
                case "shape" -> {
                    if (!flat || v.isEmpty()) break;
                    g.setColor(new Color(v.get(0).color(), true));
                    int step = op.text().equals("QUADS") ? 4 : op.text().equals("LINES") ? 2 : v.size();
                    for (int s = 0; s + step <= v.size(); s += step) {
                        Polygon poly = new Polygon();
                        for (Frame.Vertex x : v.subList(s, s + step)) poly.addPoint(Math.round(x.x()), Math.round(x.y()));
                        if (op.text().startsWith("LINE")) g.drawPolyline(poly.xpoints, poly.ypoints, poly.npoints);
                        else g.fillPolygon(poly);
                    }
                }
                default -> { }
            }
        }
        g.dispose();
        ImageIO.write(image, "png", file);
        System.out.println("png " + file + " " + w * 2 + "x" + h * 2);
    }
}
