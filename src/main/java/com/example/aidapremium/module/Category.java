package com.example.aidapremium.module;

public enum Category {
    COMBAT, MOVEMENT, RENDER, HUD
}
