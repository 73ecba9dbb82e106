package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's template pool. Its templates are not modelled.
 */
public class class_3785 {
}
