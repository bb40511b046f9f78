package com.example.aidapremium.module.movement;

import com.example.aidapremium.module.Category;
import com.example.aidapremium.module.Module;

import java.lang.reflect.Field;

import net.minecraft.class_1309;

/**
 * NoJumpDelay Module - Removes the jump cooldown.
 * 
 * Sets the living entity's jump cooldown to 0 every tick, allowing
 * continuous jumping for fluid movement.
 */
public class NoJumpDelayModule extends Module {
    
    private Field jumpCooldownField;
    
    public NoJumpDelayModule() {
        super("NoJumpDelay", "Removes the exhaustion delay between consecutive jumps for fluid movement.", Category.MOVEMENT);
        initializeReflection();
    }
    
    /**
     * Initialize reflection to access the jumpCooldown field.
     * Tries both yarn and intermediary names for compatibility.
     */
    private void initializeReflection() {
        try {
            // Try Yarn mapping first
            try {
                jumpCooldownField = class_1309.class.getDeclaredField("jumpCooldown");
            } catch (NoSuchFieldException e) {
                // Try intermediary mapping
                try {
                    jumpCooldownField = class_1309.class.getDeclaredField("field_6228");
                } catch (NoSuchFieldException ex) {
                    System.err.println("[NoJumpDelay] Could not find jumpCooldown field (yarn: jumpCooldown, intermediary: field_6228)");
                    return;
                }
            }
            jumpCooldownField.setAccessible(true);
        } catch (Exception e) {
            System.err.println("[NoJumpDelay] Failed to initialize reflection: " + e.getMessage());
        }
    }
    
    @Override
    public void onTick() {
        if (mc.field_1724 == null) return;
        
        // Every tick, ensure jumpCooldown is 0
        if (jumpCooldownField != null) {
            try {
                jumpCooldownField.setInt(mc.field_1724, 0);
            } catch (IllegalAccessException e) {
            }
        }
    }
}
