// Stand-in for the host (Minecraft 1.21's PotionContentsComponent), not the real thing: the potion a potion item holds.
package net.minecraft;

import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> comp_2378) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty());

    public boolean method_57401(class_6880<class_1842> potion) {
        return comp_2378.isPresent() && comp_2378.get() == potion;
    }

    @Override public String toString() { return comp_2378.map(Object::toString).orElse("no potion"); }
}
